/*
 * Wraps the fragment_web_view_dialog layout, whose root is a ConstraintLayout, in five typed child
 * views: a Lottie animation, a close image, a WebView, a RelativeLayout and a top bar. Both
 * inflate overloads build the view tree and pass it to bind. bind looks up each ID among the
 * root's children in a fixed order and throws a NullPointerException naming the first one it
 * cannot find.
 */
package com.zalrotix.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalrotix.pro.R;
import com.zalrotix.pro.utils.customViews.safeSpace.TopBarView;

/**
 * This class holds a reference to views that have IDs in a layout file exposing them as public
 * final fields to be easily accessed by code.
 */
public final class FragmentWebViewDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field keeps the capital letter of its ID, ProgressSupport. It is typed as
   * LottieAnimationView, so animation playback calls are available without a cast.
   */
  @NonNull
  public final LottieAnimationView ProgressSupport;

  @NonNull
  public final ImageView closeCustomWeb;

  /**
   * A platform WebView. The binding only holds the reference, so settings, clients and page
   * loading are all left to callers.
   */
  @NonNull
  public final WebView customWebView;

  /**
   * Typed as RelativeLayout, so the view with this ID must be a RelativeLayout or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout loaderDashboard1;

  @NonNull
  public final TopBarView topBar;

  private FragmentWebViewDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView ProgressSupport, @NonNull ImageView closeCustomWeb,
      @NonNull WebView customWebView, @NonNull RelativeLayout loaderDashboard1,
      @NonNull TopBarView topBar) {
    this.rootView = rootView;
    this.ProgressSupport = ProgressSupport;
    this.closeCustomWeb = closeCustomWeb;
    this.customWebView = customWebView;
    this.loaderDashboard1 = loaderDashboard1;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebViewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout parameters are produced. The caller must
    // attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebViewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call, so the same path serves both attached and
    // detached use. attachToParent set to true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_web_view_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebViewDialogBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being searched, so the exception below can name the missing view.
    int id;
    missingId: {
      id = R.id.ProgressSupport;
      LottieAnimationView ProgressSupport = ViewBindings.findChildViewById(rootView, id);
      if (ProgressSupport == null) {
        break missingId;
      }

      id = R.id.closeCustomWeb;
      ImageView closeCustomWeb = ViewBindings.findChildViewById(rootView, id);
      if (closeCustomWeb == null) {
        break missingId;
      }

      id = R.id.customWebView;
      WebView customWebView = ViewBindings.findChildViewById(rootView, id);
      if (customWebView == null) {
        break missingId;
      }

      id = R.id.loaderDashboard1;
      RelativeLayout loaderDashboard1 = ViewBindings.findChildViewById(rootView, id);
      if (loaderDashboard1 == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // A root that is a ViewGroup of another type passes all five lookups and fails only here,
      // with ClassCastException.
      return new FragmentWebViewDialogBinding((ConstraintLayout) rootView, ProgressSupport,
          closeCustomWeb, customWebView, loaderDashboard1, topBar);
    }
    // Converts the numeric ID into its resource name. For example, a missing topBar yields a
    // message ending in id/topBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
