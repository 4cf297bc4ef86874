/*
 * Binds the shorts_fragment layout, a RelativeLayout root holding a bottomBar view and a WebView.
 * inflate creates the tree, and bind looks up both children in that order, throwing a
 * NullPointerException that names the first missing id.
 */
package com.zalrotix.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrotix.pro.R;

public final class ShortsFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomBar;

  @NonNull
  public final WebView webView;

  private ShortsFragmentBinding(@NonNull RelativeLayout rootView, @NonNull View bottomBar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShortsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShortsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching; when attachToParent is true it is added to parent
    // next, so parent must not be null then.
    View root = inflater.inflate(R.layout.shorts_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShortsFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomBar;
      View bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.webView;
      // Checked only after bottomBar succeeds, so if both views are missing the error names
      // bottomBar.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException when the root passed to bind is not a
      // RelativeLayout.
      return new ShortsFragmentBinding((RelativeLayout) rootView, bottomBar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
