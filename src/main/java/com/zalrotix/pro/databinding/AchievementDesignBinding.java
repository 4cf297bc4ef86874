/*
 * Gives typed access to the views of the achievement_design layout, a LinearLayout root holding a
 * badge image and a name text. inflate always inflates without attaching, adds the root to the
 * parent itself when asked, and then hands the view to bind. bind looks up each child id in turn,
 * builds the binding only once every lookup has succeeded, and otherwise throws with the name of
 * the first id it could not find.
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

import com.zalrotix.pro.R;

/**
 * Binding for R.layout.achievement_design. itemRoot and the root are the same view.
 */
public final class AchievementDesignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final TextView name;

  private AchievementDesignBinding(@NonNull LinearLayout rootView, @NonNull ImageView badge,
      @NonNull LinearLayout itemRoot, @NonNull TextView name) {
    this.rootView = rootView;
    this.badge = badge;
    this.itemRoot = itemRoot;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AchievementDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AchievementDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so the parent only supplies layout parameters; attaching
    // happens through addView below. A true attachToParent with a null parent fails there with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.achievement_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AchievementDesignBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which the exception below names.
    int id;
    missingId: {
      id = R.id.badge;
      ImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      // The root doubles as itemRoot, so it is cast instead of looked up; a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout itemRoot = (LinearLayout) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new AchievementDesignBinding((LinearLayout) rootView, badge, itemRoot, name);
    }
    // getResourceName turns the int id into the readable name used in the message, in the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
