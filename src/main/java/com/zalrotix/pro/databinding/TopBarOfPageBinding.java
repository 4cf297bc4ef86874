/*
 * Binds the top_bar_of_page layout, whose root is a LinearLayout, and keeps direct references to
 * its back button, loader animation, page title, report icon and success label. Both inflate
 * overloads end in bind, which looks up each child by id and then either builds the binding or
 * throws with the resource name of the first id it cannot find. The root view is also exposed as
 * topBarProfile.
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

import com.airbnb.lottie.LottieAnimationView;
import com.zalrotix.pro.R;

public final class TopBarOfPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LottieAnimationView iphoneLoader;

  @NonNull
  public final TextView pageName;

  @NonNull
  public final ImageView report;

  @NonNull
  public final TextView successButton;

  /**
   * This is the same object as rootView, because bind casts the root into it, so topBarProfile and
   * getRoot() return one view.
   */
  @NonNull
  public final LinearLayout topBarProfile;

  private TopBarOfPageBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull LottieAnimationView iphoneLoader, @NonNull TextView pageName,
      @NonNull ImageView report, @NonNull TextView successButton,
      @NonNull LinearLayout topBarProfile) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.iphoneLoader = iphoneLoader;
    this.pageName = pageName;
    this.report = report;
    this.successButton = successButton;
    this.topBarProfile = topBarProfile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopBarOfPageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater applies no parent layout params to the root and attaches it
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopBarOfPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when attaching, so the layout root comes
    // back rather than the parent, while the parent still supplies layout params. It is added
    // afterwards and passed to bind. A null parent with attachToParent true makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.top_bar_of_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopBarOfPageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.iphoneLoader;
      LottieAnimationView iphoneLoader = ViewBindings.findChildViewById(rootView, id);
      if (iphoneLoader == null) {
        break missingId;
      }

      id = R.id.pageName;
      TextView pageName = ViewBindings.findChildViewById(rootView, id);
      if (pageName == null) {
        break missingId;
      }

      id = R.id.report;
      ImageView report = ViewBindings.findChildViewById(rootView, id);
      if (report == null) {
        break missingId;
      }

      id = R.id.successButton;
      TextView successButton = ViewBindings.findChildViewById(rootView, id);
      if (successButton == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws a ClassCastException, and only after
      // all five child lookups have passed.
      LinearLayout topBarProfile = (LinearLayout) rootView;

      return new TopBarOfPageBinding((LinearLayout) rootView, backButton, iphoneLoader, pageName,
          report, successButton, topBarProfile);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message,
    // so a missing report view gives a name ending in id/report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
