/*
 * Binds the preview layout: a RelativeLayout root holding a WebView, a Lottie animation, a close
 * image, a loader container, and TopBarView and BottomBarView views. inflate builds the tree and
 * hands it to bind. bind resolves the six children by ID and throws a NullPointerException with
 * the resource name of the first one absent, so a binding it returns has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalrotix.pro.R;
import com.zalrotix.pro.utils.customViews.safeSpace.BottomBarView;
import com.zalrotix.pro.utils.customViews.safeSpace.TopBarView;

public final class PreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Keeps the capitalised spelling of its layout ID, R.id.ProgressSupport, because each field name
   * here matches its ID.
   */
  @NonNull
  public final LottieAnimationView ProgressSupport;

  @NonNull
  public final BottomBarView bottomNavigationSafe;

  @NonNull
  public final ImageView close;

  /**
   * A RelativeLayout found by ID under the root, separate from the root RelativeLayout held in
   * rootView.
   */
  @NonNull
  public final RelativeLayout loaderDashboard1;

  @NonNull
  public final TopBarView statusBarSpace;

  @NonNull
  public final WebView webView;

  private PreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView ProgressSupport,
      @NonNull BottomBarView bottomNavigationSafe, @NonNull ImageView close,
      @NonNull RelativeLayout loaderDashboard1, @NonNull TopBarView statusBarSpace,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.ProgressSupport = ProgressSupport;
    this.bottomNavigationSafe = bottomNavigationSafe;
    this.close = close;
    this.loaderDashboard1 = loaderDashboard1;
    this.statusBarSpace = statusBarSpace;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done by hand below so that bind gets the layout root and not the parent, which
    // the inflater returns when attach is set; parent still supplies layout params.
    View root = inflater.inflate(R.layout.preview, parent, false);
    // attachToParent set to true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block; its ID is then reported.
    int id;
    missingId: {
      // No child here reuses the root, so every field comes from a lookup; the root is cast only
      // in the return, where a root that is not a RelativeLayout throws ClassCastException.
      id = R.id.ProgressSupport;
      LottieAnimationView ProgressSupport = ViewBindings.findChildViewById(rootView, id);
      if (ProgressSupport == null) {
        break missingId;
      }

      id = R.id.bottomNavigationSafe;
      BottomBarView bottomNavigationSafe = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationSafe == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.loaderDashboard1;
      RelativeLayout loaderDashboard1 = ViewBindings.findChildViewById(rootView, id);
      if (loaderDashboard1 == null) {
        break missingId;
      }

      id = R.id.statusBarSpace;
      TopBarView statusBarSpace = ViewBindings.findChildViewById(rootView, id);
      if (statusBarSpace == null) {
        break missingId;
      }

      id = R.id.webView;
      // The last check; if only webView is absent, the message names its ID because id was set
      // just above.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new PreviewBinding((RelativeLayout) rootView, ProgressSupport, bottomNavigationSafe,
          close, loaderDashboard1, statusBarSpace, webView);
    }
    // Turns the failing numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
