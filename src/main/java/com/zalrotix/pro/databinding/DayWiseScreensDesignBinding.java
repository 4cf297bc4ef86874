/*
 * Gives typed access to the views of the day_wise_screens_design layout, whose root is a
 * LinearLayout holding TextViews, ImageViews, a MaterialCardView, a LottieAnimationView and two
 * plain Views. Both inflate methods inflate the layout and end in bind, which can also wrap a root
 * inflated elsewhere. bind requires every one of these views and throws naming the first one it
 * cannot find.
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
import com.google.android.material.card.MaterialCardView;
import com.zalrotix.pro.R;

public final class DayWiseScreensDesignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView day;

  @NonNull
  public final View endSpace;

  /**
   * A LottieAnimationView from the Lottie library, which plays vector animations; like the rest it
   * is required, so the layout must contain it under this ID.
   */
  @NonNull
  public final LottieAnimationView iphoneLoaderScreenshot;

  @NonNull
  public final TextView notifyText;

  @NonNull
  public final ImageView notifyUser;

  @NonNull
  public final TextView replaceImage;

  @NonNull
  public final ImageView screenshot;

  @NonNull
  public final MaterialCardView screenshotLayout;

  @NonNull
  public final View startSpace;

  @NonNull
  public final ImageView uploadBtn;

  @NonNull
  public final TextView yetToUpload;

  private DayWiseScreensDesignBinding(@NonNull LinearLayout rootView, @NonNull TextView day,
      @NonNull View endSpace, @NonNull LottieAnimationView iphoneLoaderScreenshot,
      @NonNull TextView notifyText, @NonNull ImageView notifyUser, @NonNull TextView replaceImage,
      @NonNull ImageView screenshot, @NonNull MaterialCardView screenshotLayout,
      @NonNull View startSpace, @NonNull ImageView uploadBtn, @NonNull TextView yetToUpload) {
    this.rootView = rootView;
    this.day = day;
    this.endSpace = endSpace;
    this.iphoneLoaderScreenshot = iphoneLoaderScreenshot;
    this.notifyText = notifyText;
    this.notifyUser = notifyUser;
    this.replaceImage = replaceImage;
    this.screenshot = screenshot;
    this.screenshotLayout = screenshotLayout;
    this.startSpace = startSpace;
    this.uploadBtn = uploadBtn;
    this.yetToUpload = yetToUpload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DayWiseScreensDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DayWiseScreensDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so parent only supplies layout params and addView
    // below does the attaching; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.day_wise_screens_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DayWiseScreensDesignBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a null result breaks out of this block with id
    // naming the missing view, skipping every later lookup.
    missingId: {
      id = R.id.day;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.endSpace;
      View endSpace = ViewBindings.findChildViewById(rootView, id);
      if (endSpace == null) {
        break missingId;
      }

      id = R.id.iphoneLoaderScreenshot;
      LottieAnimationView iphoneLoaderScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (iphoneLoaderScreenshot == null) {
        break missingId;
      }

      id = R.id.notifyText;
      TextView notifyText = ViewBindings.findChildViewById(rootView, id);
      if (notifyText == null) {
        break missingId;
      }

      id = R.id.notifyUser;
      ImageView notifyUser = ViewBindings.findChildViewById(rootView, id);
      if (notifyUser == null) {
        break missingId;
      }

      id = R.id.replaceImage;
      TextView replaceImage = ViewBindings.findChildViewById(rootView, id);
      if (replaceImage == null) {
        break missingId;
      }

      id = R.id.screenshot;
      ImageView screenshot = ViewBindings.findChildViewById(rootView, id);
      if (screenshot == null) {
        break missingId;
      }

      id = R.id.screenshotLayout;
      MaterialCardView screenshotLayout = ViewBindings.findChildViewById(rootView, id);
      if (screenshotLayout == null) {
        break missingId;
      }

      // startSpace and endSpace are looked up as plain View, so any view class with these IDs is
      // accepted.
      id = R.id.startSpace;
      View startSpace = ViewBindings.findChildViewById(rootView, id);
      if (startSpace == null) {
        break missingId;
      }

      id = R.id.uploadBtn;
      ImageView uploadBtn = ViewBindings.findChildViewById(rootView, id);
      if (uploadBtn == null) {
        break missingId;
      }

      id = R.id.yetToUpload;
      TextView yetToUpload = ViewBindings.findChildViewById(rootView, id);
      if (yetToUpload == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; a root that is not a LinearLayout fails here with a
      // ClassCastException.
      return new DayWiseScreensDesignBinding((LinearLayout) rootView, day, endSpace,
          iphoneLoaderScreenshot, notifyText, notifyUser, replaceImage, screenshot,
          screenshotLayout, startSpace, uploadBtn, yetToUpload);
    }
    // For example, a layout without yetToUpload passes the first ten checks and reports a resource
    // name ending in id/yetToUpload.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
