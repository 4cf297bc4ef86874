/*
 * Wraps the loader_full layout, whose only bound view is its RelativeLayout root. Because of that,
 * bind performs no child lookups and cannot fail on a missing ID.
 */
package com.zalrotix.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrotix.pro.R;

public final class LoaderFullBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as the root: bind stores the cast root here too, so this field and getRoot
   * return one view.
   */
  @NonNull
  public final RelativeLayout iphoneLoaderBg;

  private LoaderFullBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout iphoneLoaderBg) {
    this.rootView = rootView;
    this.iphoneLoaderBg = iphoneLoaderBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoaderFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoaderFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loader_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoaderFullBinding bind(@NonNull View rootView) {
    // Casting null would succeed without error, so this check is what stops a binding whose fields
    // are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a RelativeLayout.
    RelativeLayout iphoneLoaderBg = (RelativeLayout) rootView;

    return new LoaderFullBinding((RelativeLayout) rootView, iphoneLoaderBg);
  }
}
