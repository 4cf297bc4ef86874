/*
 * Holds typed references to the views of the completed_apps_design layout, whose root is a
 * LinearLayout. inflate builds the layout, and bind finds four child views by ID, uses the root as
 * item, and stores them all in an object whose fields never change. A missing child makes bind
 * throw a NullPointerException that names its ID.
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

import com.google.android.material.card.MaterialCardView;
import com.zalrotix.pro.R;

public final class CompletedAppsDesignBinding implements ViewBinding {
  /**
   * Same object as item; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout alignmentLayout;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView appName;

  @NonNull
  public final MaterialCardView appViewSize;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final View startSpace;

  /**
   * Reached only through bind, which has already checked that every view is non-null.
   */
  private CompletedAppsDesignBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout alignmentLayout, @NonNull ImageView appIcon, @NonNull TextView appName,
      @NonNull MaterialCardView appViewSize, @NonNull LinearLayout item, @NonNull View startSpace) {
    this.rootView = rootView;
    this.alignmentLayout = alignmentLayout;
    this.appIcon = appIcon;
    this.appName = appName;
    this.appViewSize = appViewSize;
    this.item = item;
    this.startSpace = startSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompletedAppsDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null.
   */
  @NonNull
  public static CompletedAppsDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root, which bind needs. The parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.completed_apps_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompletedAppsDesignBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.alignmentLayout;
      LinearLayout alignmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (alignmentLayout == null) {
        break missingId;
      }

      id = R.id.appIcon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.appName;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.appViewSize;
      MaterialCardView appViewSize = ViewBindings.findChildViewById(rootView, id);
      if (appViewSize == null) {
        break missingId;
      }

      // This cast sits between lookups but does not change id. A root of another class throws
      // ClassCastException here rather than a missing-view error.
      LinearLayout item = (LinearLayout) rootView;

      id = R.id.startSpace;
      View startSpace = ViewBindings.findChildViewById(rootView, id);
      if (startSpace == null) {
        break missingId;
      }

      // Runs only when alignmentLayout, appIcon, appName, appViewSize and startSpace were all
      // found.
      return new CompletedAppsDesignBinding((LinearLayout) rootView, alignmentLayout, appIcon,
          appName, appViewSize, item, startSpace);
    }
    // id holds the ID of the lookup that returned null, for example R.id.appViewSize if only that
    // card is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
