/*
 * Gives typed access to the views of the custom_work_ui layout, whose root is a LinearLayout. Both
 * inflate methods inflate that layout and end in bind, and bind can also wrap a root that was
 * inflated elsewhere. bind looks up each required child in a fixed order and then either builds
 * the binding or throws, naming the first view it could not find.
 */
package com.zalrotix.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.zalrotix.pro.R;

public final class CustomWorkUiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView customDesignCard;

  @NonNull
  public final ImageView customWorkBg;

  @NonNull
  public final LinearLayout customWorkBlurView;

  @NonNull
  public final TextView customWorkHeading;

  /**
   * Not found by ID: bind fills this with the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout motionLayout;

  @NonNull
  public final MaterialButton templateGetButton;

  private CustomWorkUiBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView customDesignCard, @NonNull ImageView customWorkBg,
      @NonNull LinearLayout customWorkBlurView, @NonNull TextView customWorkHeading,
      @NonNull LinearLayout motionLayout, @NonNull MaterialButton templateGetButton) {
    this.rootView = rootView;
    this.customDesignCard = customDesignCard;
    this.customWorkBg = customWorkBg;
    this.customWorkBlurView = customWorkBlurView;
    this.customWorkHeading = customWorkHeading;
    this.motionLayout = motionLayout;
    this.templateGetButton = templateGetButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomWorkUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomWorkUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so parent still supplies layout params while the
    // add happens explicitly below; passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.custom_work_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomWorkUiBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the missing view's ID, so
    // later lookups are skipped and the code after the block reports that view.
    missingId: {
      id = R.id.customDesignCard;
      MaterialCardView customDesignCard = ViewBindings.findChildViewById(rootView, id);
      if (customDesignCard == null) {
        break missingId;
      }

      id = R.id.customWorkBg;
      ImageView customWorkBg = ViewBindings.findChildViewById(rootView, id);
      if (customWorkBg == null) {
        break missingId;
      }

      id = R.id.customWorkBlurView;
      LinearLayout customWorkBlurView = ViewBindings.findChildViewById(rootView, id);
      if (customWorkBlurView == null) {
        break missingId;
      }

      id = R.id.customWorkHeading;
      TextView customWorkHeading = ViewBindings.findChildViewById(rootView, id);
      if (customWorkHeading == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with a ClassCastException, not with the
      // missing-view message.
      LinearLayout motionLayout = (LinearLayout) rootView;

      id = R.id.templateGetButton;
      MaterialButton templateGetButton = ViewBindings.findChildViewById(rootView, id);
      if (templateGetButton == null) {
        break missingId;
      }

      return new CustomWorkUiBinding((LinearLayout) rootView, customDesignCard, customWorkBg,
          customWorkBlurView, customWorkHeading, motionLayout, templateGetButton);
    }
    // getResourceName returns the ID in package:type/entry form, so a missing heading gives a
    // message ending in id/customWorkHeading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
