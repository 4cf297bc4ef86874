/*
 * Wraps one inflated list-item layout whose root is a ConstraintLayout, holding typed references
 * to its child views so callers never repeat id lookups. The inflate methods build the view tree
 * from the layout resource and pass its root to bind. bind looks up each required child by id and
 * either returns a fully populated binding or throws an exception naming the first id it could not
 * find. Every field is assigned once in the private constructor and never changes afterwards.
 */
package com.zalrotix.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalrotix.pro.R;
import com.zalrotix.pro.utils.customViews.smoothCorner.ContinuousCornerCardView;

public final class YourAppItemDesignBinding implements ViewBinding {
  /**
   * The same object as item, because bind passes the root view for both; getRoot returns it.
   */
  private final ConstraintLayout rootView;

  public final LinearLayout alignmentLayout;

  public final ImageView appIcon;

  public final RelativeLayout appIconLayout;

  public final TextView appName;

  public final TextView creditsCount;

  public final MaterialButton deleteButton;

  public final TextView developerName;

  public final LinearLayout gemsLay;

  public final LinearLayout info;

  /**
   * Not a child lookup: bind takes the root view itself for this field, so it is identical to
   * getRoot().
   */
  public final ConstraintLayout item;

  public final ImageView paidOne;

  public final ContinuousCornerCardView shapeIcon;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every argument.
   */
  private YourAppItemDesignBinding(ConstraintLayout rootView,
      LinearLayout alignmentLayout, ImageView appIcon,
      RelativeLayout appIconLayout, TextView appName,
      TextView creditsCount, MaterialButton deleteButton,
      TextView developerName, LinearLayout gemsLay, LinearLayout info,
      ConstraintLayout item, ImageView paidOne,
      ContinuousCornerCardView shapeIcon) {
    this.rootView = rootView;
    this.alignmentLayout = alignmentLayout;
    this.appIcon = appIcon;
    this.appIconLayout = appIconLayout;
    this.appName = appName;
    this.creditsCount = creditsCount;
    this.deleteButton = deleteButton;
    this.developerName = developerName;
    this.gemsLay = gemsLay;
    this.info = info;
    this.item = item;
    this.paidOne = paidOne;
    this.shapeIcon = shapeIcon;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static YourAppItemDesignBinding inflate(LayoutInflater inflater) {
    // With no parent, the XML root's layout params are not resolved against a container and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  public static YourAppItemDesignBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view by hand afterwards, so bind always receives the
    // layout root; inflating with attach set to true would return the parent instead. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.your_app_item_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's ConstraintLayout root, or the casts below throw
   * ClassCastException. The lookups run in a fixed order, so when several views are absent the
   * first one in that order is reported.
   */
  public static YourAppItemDesignBinding bind(View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Each failed check breaks out of this labeled block, skipping the return and reaching the
    // throw while id still holds the id of the lookup that failed.
    missingId: {
      id = R.id.alignmentLayout;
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

      id = R.id.deleteButton;
      MaterialButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.developerName;
      TextView developerName = ViewBindings.findChildViewById(rootView, id);
      if (developerName == null) {
        break missingId;
      }

      id = R.id.gemsLay;
      LinearLayout gemsLay = ViewBindings.findChildViewById(rootView, id);
      if (gemsLay == null) {
        break missingId;
      }

      id = R.id.info;
      LinearLayout info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      // No lookup and no id update here, because this is the root cast, so a later failure still
      // reports its own id.
      ConstraintLayout item = (ConstraintLayout) rootView;

      id = R.id.paidOne;
      ImageView paidOne = ViewBindings.findChildViewById(rootView, id);
      if (paidOne == null) {
        break missingId;
      }

      id = R.id.shapeIcon;
      ContinuousCornerCardView shapeIcon = ViewBindings.findChildViewById(rootView, id);
      if (shapeIcon == null) {
        break missingId;
      }

      return new YourAppItemDesignBinding((ConstraintLayout) rootView, alignmentLayout, appIcon,
          appIconLayout, appName, creditsCount, deleteButton, developerName, gemsLay, info, item,
          paidOne, shapeIcon);
    }
    // getResourceName turns the int id into its full resource name; for example, if the paidOne
    // view is absent, id is R.id.paidOne and the message ends with that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
