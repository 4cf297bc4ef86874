/*
 * Wraps the gallery_design layout, a LinearLayout root, in four typed child views: an image, two
 * text views and a Material button. inflate builds the tree and bind finds each child by ID. bind
 * throws a NullPointerException naming the first missing ID, so a returned binding never holds a
 * null view.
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

/**
 * This class holds a reference to views that have IDs in a layout file exposing them as public
 * final fields to be easily accessed by code.
 */
public final class GalleryDesignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView description;

  /**
   * Typed as MaterialButton, so the Material button methods are available on it without a cast.
   */
  @NonNull
  public final MaterialButton getButton;

  @NonNull
  public final TextView heading;

  private GalleryDesignBinding(@NonNull LinearLayout rootView, @NonNull ImageView coverImage,
      @NonNull TextView description, @NonNull MaterialButton getButton,
      @NonNull TextView heading) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.description = description;
    this.getButton = getButton;
    this.heading = heading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated detached and with no parent, so callers add getRoot to a container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, a non-null parent is still used to create matching layout
    // parameters. Attaching is then done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.gallery_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryDesignBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches only the root's children. A root that is not a ViewGroup makes
      // this first lookup return null, so the error names coverImage.
      id = R.id.coverImage;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.getButton;
      MaterialButton getButton = ViewBindings.findChildViewById(rootView, id);
      if (getButton == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast assumes the root is a LinearLayout,
      // matching getRoot's return type.
      return new GalleryDesignBinding((LinearLayout) rootView, coverImage, description, getButton,
          heading);
    }
    // Resolves the last ID tried to its resource name. For example, a missing heading gives a
    // message ending in id/heading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
