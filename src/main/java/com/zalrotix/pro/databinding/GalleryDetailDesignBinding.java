/*
 * Inflates the gallery_detail_design layout and collects typed references to seven of its child
 * views into one immutable holder whose root is a LinearLayout. Both inflate overloads end in
 * bind. bind looks up each view by resource ID and builds the instance through the private
 * constructor, so every public field of an existing instance is non-null. A missing view stops
 * binding with a NullPointerException that names that view's resource.
 */
package com.zalrotix.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalrotix.pro.R;

public final class GalleryDetailDesignBinding implements ViewBinding {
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
  public final ImageView thumbnailImage;

  @NonNull
  public final FrameLayout webViewContainer;

  /**
   * Private, so bind is the only way to create an instance; it stores views that bind has already
   * checked.
   */
  private GalleryDetailDesignBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton buy,
      @NonNull TextView description, @NonNull MaterialButton gemCost, @NonNull TextView heading,
      @NonNull LinearLayout info, @NonNull ImageView thumbnailImage,
      @NonNull FrameLayout webViewContainer) {
    this.rootView = rootView;
    this.buy = buy;
    this.description = description;
    this.gemCost = gemCost;
    this.heading = heading;
    this.info = info;
    this.thumbnailImage = thumbnailImage;
    this.webViewContainer = webViewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryDetailDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root stays detached until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryDetailDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than parent, which is
    // what bind needs; parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.gallery_detail_design, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryDetailDesignBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource ID.
    int id;
    // The lookups run in a fixed order and id is set before each one, so on a break it holds the
    // first missing view's ID; if description and info were both absent, only description would be
    // reported.
    missingId: {
      id = R.id.buy;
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

      id = R.id.thumbnailImage;
      ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = R.id.webViewContainer;
      FrameLayout webViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webViewContainer == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast throws ClassCastException if the
      // inflated root is not a LinearLayout.
      return new GalleryDetailDesignBinding((LinearLayout) rootView, buy, description, gemCost,
          heading, info, thumbnailImage, webViewContainer);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
