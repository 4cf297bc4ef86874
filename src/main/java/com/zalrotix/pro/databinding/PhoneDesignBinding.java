/*
 * Gives typed access to the phone_design layout, whose root is a LinearLayout holding six required
 * children. The inflate overloads inflate the layout and delegate to bind. bind resolves the
 * children in declaration order and stops at the first absent one with an exception naming its id.
 * An instance therefore exists only when every child was found, and its fields never change after
 * construction.
 */
package com.zalrotix.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalrotix.pro.R;

public final class PhoneDesignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buy;

  @NonNull
  public final TextView description;

  @NonNull
  public final MaterialButton gemCost;

  @NonNull
  public final TextView heading;

  @NonNull
  public final LinearLayout info;

  @NonNull
  public final LinearLayout screenShotContent;

  private PhoneDesignBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton buy,
      @NonNull TextView description, @NonNull MaterialButton gemCost, @NonNull TextView heading,
      @NonNull LinearLayout info, @NonNull LinearLayout screenShotContent) {
    this.rootView = rootView;
    this.buy = buy;
    this.description = description;
    this.gemCost = gemCost;
    this.heading = heading;
    this.info = info;
    this.screenShotContent = screenShotContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false during inflation, so the returned view is the layout root rather
   * than parent. Attaching is done afterwards with addView, which needs a non-null parent.
   */
  @NonNull
  public static PhoneDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.phone_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneDesignBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    // Order matters for the error reported. If both gemCost and info are missing, the loop breaks
    // at gemCost first, so only gemCost is named.
    missingId: {
      id = R.id.buy;
      // Java casts the generic lookup result to MaterialButton here, so a view of another class
      // under this id throws ClassCastException instead of the missing-view error.
      MaterialButton buy = ViewBindings.findChildViewById(rootView, id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.gemCost;
      MaterialButton gemCost = ViewBindings.findChildViewById(rootView, id);
      if (gemCost == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.info;
      LinearLayout info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.screenShotContent;
      LinearLayout screenShotContent = ViewBindings.findChildViewById(rootView, id);
      if (screenShotContent == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a non-LinearLayout root fails here
      // with ClassCastException.
      return new PhoneDesignBinding((LinearLayout) rootView, buy, description, gemCost, heading,
          info, screenShotContent);
    }
    // id holds the last id assigned before the break, which is the missing child. getResourceName
    // turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
