/*
 * Gives typed access to the buy_credits_design layout. Its LinearLayout root, also exposed as
 * item, holds a buy button, heading and description texts, a gem icon and an info container.
 * inflate produces the tree and hands it to bind. bind checks every child and either returns a
 * complete binding or throws with the missing id's resource name.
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

import com.google.android.material.button.MaterialButton;
import com.zalrotix.pro.R;

public final class BuyCreditsDesignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buy;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView gemIcon;

  @NonNull
  public final TextView heading;

  @NonNull
  public final LinearLayout info;

  /**
   * Same object as the root view; bind fills it with a cast, not a lookup.
   */
  @NonNull
  public final LinearLayout item;

  private BuyCreditsDesignBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton buy,
      @NonNull TextView description, @NonNull ImageView gemIcon, @NonNull TextView heading,
      @NonNull LinearLayout info, @NonNull LinearLayout item) {
    this.rootView = rootView;
    this.buy = buy;
    this.description = description;
    this.gemIcon = gemIcon;
    this.heading = heading;
    this.info = info;
    this.item = item;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyCreditsDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated detached and added to parent only when attachToParent is true, which then
   * requires parent to be non-null.
   */
  @NonNull
  public static BuyCreditsDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.buy_credits_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyCreditsDesignBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from this labeled block skips the constructor call and goes straight to the
    // exception, with id left at the failed lookup.
    missingId: {
      id = R.id.buy;
      // The assignment casts the generic lookup result, so a non-MaterialButton view with this id
      // raises ClassCastException.
      MaterialButton buy = ViewBindings.findChildViewById(rootView, id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.gemIcon;
      ImageView gemIcon = ViewBindings.findChildViewById(rootView, id);
      if (gemIcon == null) {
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

      // A root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout item = (LinearLayout) rootView;

      return new BuyCreditsDesignBinding((LinearLayout) rootView, buy, description, gemIcon,
          heading, info, item);
    }
    // If only info is missing, the four earlier lookups succeed, id is left at R.id.info, and the
    // exception reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
