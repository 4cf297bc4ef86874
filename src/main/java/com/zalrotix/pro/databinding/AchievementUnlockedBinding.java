/*
 * Gives typed access to the views of the achievement_unlocked layout, whose LinearLayout root
 * holds eight required children. Two of them are plain spacer views, plus two buttons, a heading,
 * an icon, an info text and a Lottie animation. inflate always inflates without attaching, adds
 * the root to the parent when asked, and then calls bind. bind looks up the children in
 * alphabetical order of id and constructs the binding only after all eight are found. Otherwise it
 * throws naming the first id, in that order, that is absent.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.zalrotix.pro.R;

/**
 * Binding for R.layout.achievement_unlocked.
 */
public final class AchievementUnlockedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so nothing beyond the base View API is assumed about this spacer or about
   * topSpace.
   */
  @NonNull
  public final View bottomSpace;

  @NonNull
  public final MaterialButton close;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView info;

  @NonNull
  public final View topSpace;

  @NonNull
  public final LottieAnimationView unlockedAnim;

  @NonNull
  public final MaterialButton viewAll;

  private AchievementUnlockedBinding(@NonNull LinearLayout rootView, @NonNull View bottomSpace,
      @NonNull MaterialButton close, @NonNull TextView heading, @NonNull ImageView iconImage,
      @NonNull TextView info, @NonNull View topSpace, @NonNull LottieAnimationView unlockedAnim,
      @NonNull MaterialButton viewAll) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.close = close;
    this.heading = heading;
    this.iconImage = iconImage;
    this.info = info;
    this.topSpace = topSpace;
    this.unlockedAnim = unlockedAnim;
    this.viewAll = viewAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AchievementUnlockedBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AchievementUnlockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done by addView below, which throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.achievement_unlocked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AchievementUnlockedBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which the exception below names.
    int id;
    missingId: {
      // Unlike the other achievement layouts, no id here is the root itself, so every field goes
      // through a lookup that can fail.
      id = R.id.bottomSpace;
      View bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.close;
      MaterialButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.topSpace;
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.unlockedAnim;
      LottieAnimationView unlockedAnim = ViewBindings.findChildViewById(rootView, id);
      if (unlockedAnim == null) {
        break missingId;
      }

      id = R.id.viewAll;
      MaterialButton viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass, so a tree with every child but a
      // non-LinearLayout root ends in ClassCastException, not the missing-view exception.
      return new AchievementUnlockedBinding((LinearLayout) rootView, bottomSpace, close, heading,
          iconImage, info, topSpace, unlockedAnim, viewAll);
    }
    // Reached only by a break, with id naming the first failed lookup; getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
