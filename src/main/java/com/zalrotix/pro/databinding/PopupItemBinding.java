/*
 * Gives typed access to the popup_item layout, whose root is itself the only view. inflate passes
 * the new view to bind, which wraps the root as popupItemText without any child lookup.
 */
package com.zalrotix.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrotix.pro.R;

public final class PopupItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Always the same object as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final TextView popupItemText;

  private PopupItemBinding(@NonNull TextView rootView, @NonNull TextView popupItemText) {
    this.rootView = rootView;
    this.popupItemText = popupItemText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupItemBinding bind(@NonNull View rootView) {
    // bind checks for null explicitly, since it does no id lookup that would fail otherwise.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a TextView; any other view type throws ClassCastException.
    TextView popupItemText = (TextView) rootView;

    return new PopupItemBinding((TextView) rootView, popupItemText);
  }
}
