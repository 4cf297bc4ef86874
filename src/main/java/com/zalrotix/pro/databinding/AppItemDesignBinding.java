/*
 * Wraps one app_item_design view tree in typed fields for ten named children: icon views and their
 * containers, name, developer and credit-count text views, and two MaterialButtons. The
 * ConstraintLayout root is exposed both through getRoot and as item. inflate creates the tree from
 * the layout resource and passes its root to bind, and bind can also be called directly on an
 * already inflated tree. bind checks each child in turn and throws on the first missing one, so a
 * returned binding never holds null fields.
 */
package com.zalrotix.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalrotix.pro.R;
import com.zalrotix.pro.utils.customViews.smoothCorner.ContinuousCornerCardView;

public final class AppItemDesignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout alignmentLayout;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final RelativeLayout appIconLayout;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView creditsCount;

  @NonNull
  public final TextView developerName;

  @NonNull
  public final MaterialButton haltButton;

  @NonNull
  public final LinearLayout info;

  /**
   * Refers to the same view as getRoot, not to a separate child.
   */
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final ImageView paidOne;

  @NonNull
  public final ContinuousCornerCardView shapeIcon;

  @NonNull
  public final MaterialButton testButton;

  /**
   * Private, so bind is the only way to build one, and it calls this only after all eleven views
   * are resolved.
   */
  private AppItemDesignBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout alignmentLayout, @NonNull ImageView appIcon,
      @NonNull RelativeLayout appIconLayout, @NonNull TextView appName,
      @NonNull TextView creditsCount, @NonNull TextView developerName,
      @NonNull MaterialButton haltButton, @NonNull LinearLayout info,
      @NonNull ConstraintLayout item, @NonNull ImageView paidOne,
      @NonNull ContinuousCornerCardView shapeIcon, @NonNull MaterialButton testButton) {
    this.rootView = rootView;
    this.alignmentLayout = alignmentLayout;
    this.appIcon = appIcon;
    this.appIconLayout = appIconLayout;
    this.appName = appName;
    this.creditsCount = creditsCount;
    this.developerName = developerName;
    this.haltButton = haltButton;
    this.info = info;
    this.item = item;
    this.paidOne = paidOne;
    this.shapeIcon = shapeIcon;
    this.testButton = testButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent only when asked. attachToParent set
   * to true with a null parent fails in addView.
   */
  @NonNull
  public static AppItemDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_item_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemDesignBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null check breaks out of this labeled block. The id assigned just before the failing
    // lookup is the one reported after the block.
    missingId: {
      id = R.id.alignmentLayout;
      // findChildViewById is generic, so the declared type of the variable picks the view class. A
      // view with this id but of a different class causes a ClassCastException here, not a null
      // result.
      LinearLayout alignmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (alignmentLayout == null) {
        break missingId;
      }

      id = R.id.appIcon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.appIconLayout;
      RelativeLayout appIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (appIconLayout == null) {
        break missingId;
      }

      id = R.id.appName;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.creditsCount;
      TextView creditsCount = ViewBindings.findChildViewById(rootView, id);
      if (creditsCount == null) {
        break missingId;
      }

      id = R.id.developerName;
      TextView developerName = ViewBindings.findChildViewById(rootView, id);
      if (developerName == null) {
        break missingId;
      }

      id = R.id.haltButton;
      MaterialButton haltButton = ViewBindings.findChildViewById(rootView, id);
      if (haltButton == null) {
        break missingId;
      }

      id = R.id.info;
      LinearLayout info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      // item is the root cast to ConstraintLayout; a root of any other type fails here.
      ConstraintLayout item = (ConstraintLayout) rootView;

      id = R.id.paidOne;
      ImageView paidOne = ViewBindings.findChildViewById(rootView, id);
      if (paidOne == null) {
        break missingId;
      }

      id = R.id.shapeIcon;
      // The layout must declare ContinuousCornerCardView, or a subclass of it, under this id, or
      // the assignment fails.
      ContinuousCornerCardView shapeIcon = ViewBindings.findChildViewById(rootView, id);
      if (shapeIcon == null) {
        break missingId;
      }

      id = R.id.testButton;
      MaterialButton testButton = ViewBindings.findChildViewById(rootView, id);
      if (testButton == null) {
        break missingId;
      }

      return new AppItemDesignBinding((ConstraintLayout) rootView, alignmentLayout, appIcon,
          appIconLayout, appName, creditsCount, developerName, haltButton, info, item, paidOne,
          shapeIcon, testButton);
    }
    // If appName and paidOne are both absent, the appName check runs first, so the message names
    // appName and paidOne is never examined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
