/*
 * Binds the top_bar_upload_apps layout. It has the same six views as the page top bar: a back
 * button, a Lottie loader, a title, a report icon, a success label and the LinearLayout root.
 * Callers inflate through one of the inflate overloads, or pass an already inflated view to bind.
 * bind checks the five children in a fixed order and throws a NullPointerException naming the
 * first absent id, so a binding is never returned with a null field.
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

public final class TopBarUploadAppsBinding implements ViewBinding {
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
   * bind fills this field from the root itself, so it and getRoot() refer to one LinearLayout.
   */
  @NonNull
  public final LinearLayout topBarProfile;

  private TopBarUploadAppsBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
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
  public static TopBarUploadAppsBinding inflate(@NonNull LayoutInflater inflater) {
    // This is a shortcut for inflating with no parent and no attachment. The root's XML layout
    // params are then dropped until something else sets them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopBarUploadAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value as the layout root, which bind needs.
    // Attaching is done by hand next and needs a non-null parent.
    View root = inflater.inflate(R.layout.top_bar_upload_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopBarUploadAppsBinding bind(@NonNull View rootView) {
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

      // No lookup is needed because the root is this view. A root of another type fails the cast
      // with a ClassCastException instead of the missing-view exception.
      LinearLayout topBarProfile = (LinearLayout) rootView;

      return new TopBarUploadAppsBinding((LinearLayout) rootView, backButton, iphoneLoader,
          pageName, report, successButton, topBarProfile);
    }
    // Only reached through a break, and id then holds the last id tried. For example, if pageName
    // is absent, backButton and iphoneLoader were found and the message names the pageName id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
