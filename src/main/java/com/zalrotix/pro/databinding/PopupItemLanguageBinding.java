/*
 * Gives typed access to the popup_item_language layout, whose root view is a single TextView. The
 * inflate overloads delegate to bind, which stores that root both as the root and as
 * popupItemText.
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

public final class PopupItemLanguageBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the root TextView itself, not a child, so changes through either reference affect
   * the same view.
   */
  @NonNull
  public final TextView popupItemText;

  private PopupItemLanguageBinding(@NonNull TextView rootView, @NonNull TextView popupItemText) {
    this.rootView = rootView;
    this.popupItemText = popupItemText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so the TextView itself is returned. A true attachToParent needs a non-null
   * parent.
   */
  @NonNull
  public static PopupItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupItemLanguageBinding bind(@NonNull View rootView) {
    // The check is needed because bind performs no id lookup that would reject a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A layout root of any class other than TextView fails this cast with ClassCastException.
    TextView popupItemText = (TextView) rootView;

    return new PopupItemLanguageBinding((TextView) rootView, popupItemText);
  }
}
