/*
 * Binds the top_commenter_design layout, a ConstraintLayout holding a rounded-corner card, an info
 * LinearLayout, a position label, a profile picture, a comment-count label and a user-name label.
 * Each inflate overload inflates the layout, optionally adds it to a parent, and hands it to bind.
 * bind resolves the six children in a fixed order and reports the first missing one by resource
 * name. The root itself fills both rootView and item, so the binding exposes it twice.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrotix.pro.R;
import com.zalrotix.pro.utils.customViews.smoothCorner.ContinuousCornerCardView;

public final class TopCommenterDesignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContinuousCornerCardView appIconLayout;

  @NonNull
  public final LinearLayout info;

  /**
   * This is the root view, not a child; bind assigns the cast root to both this field and
   * rootView.
   */
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final TextView position;

  @NonNull
  public final ImageView profilePic;

  @NonNull
  public final TextView totalComments;

  @NonNull
  public final TextView userName;

  private TopCommenterDesignBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContinuousCornerCardView appIconLayout, @NonNull LinearLayout info,
      @NonNull ConstraintLayout item, @NonNull TextView position, @NonNull ImageView profilePic,
      @NonNull TextView totalComments, @NonNull TextView userName) {
    this.rootView = rootView;
    this.appIconLayout = appIconLayout;
    this.info = info;
    this.item = item;
    this.position = position;
    this.profilePic = profilePic;
    this.totalComments = totalComments;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopCommenterDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the inflated root keeps no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopCommenterDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root while still letting the parent
    // shape its layout params. When attachToParent is true the parent must be non-null, since
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.top_commenter_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopCommenterDesignBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appIconLayout;
      ContinuousCornerCardView appIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (appIconLayout == null) {
        break missingId;
      }

      id = R.id.info;
      LinearLayout info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      // The cast sits between the lookups, so a root that is not a ConstraintLayout throws a
      // ClassCastException once appIconLayout and info are found but before position, profilePic,
      // totalComments or userName are checked.
      ConstraintLayout item = (ConstraintLayout) rootView;

      id = R.id.position;
      TextView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = R.id.profilePic;
      ImageView profilePic = ViewBindings.findChildViewById(rootView, id);
      if (profilePic == null) {
        break missingId;
      }

      id = R.id.totalComments;
      TextView totalComments = ViewBindings.findChildViewById(rootView, id);
      if (totalComments == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The constructor receives the same root object twice, once as rootView and once as item,
      // alongside the six children that were found.
      return new TopCommenterDesignBinding((ConstraintLayout) rootView, appIconLayout, info, item,
          position, profilePic, totalComments, userName);
    }
    // The id left in the variable is the one whose lookup returned null; for example, a missing
    // userName view comes after five successful lookups and its resource name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
