/*
 * Gives typed access to the phone_dashboard_design layout. The inflate overloads inflate it and
 * call bind. bind requires one child, screenShotContent, under a LinearLayout root, and throws
 * naming that id if the child is absent.
 */
package com.zalrotix.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrotix.pro.R;

public final class PhoneDashboardDesignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout screenShotContent;

  private PhoneDashboardDesignBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout screenShotContent) {
    this.rootView = rootView;
    this.screenShotContent = screenShotContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneDashboardDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so the root returned is the layout's own LinearLayout. Passing
   * attachToParent true with a null parent is not allowed, because addView is then called on it.
   */
  @NonNull
  public static PhoneDashboardDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.phone_dashboard_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneDashboardDesignBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    // Only one lookup, so the only way out through the break reports R.id.screenShotContent.
    missingId: {
      id = R.id.screenShotContent;
      LinearLayout screenShotContent = ViewBindings.findChildViewById(rootView, id);
      if (screenShotContent == null) {
        break missingId;
      }

      // A root of another class throws ClassCastException here, after the child was already found.
      return new PhoneDashboardDesignBinding((LinearLayout) rootView, screenShotContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
