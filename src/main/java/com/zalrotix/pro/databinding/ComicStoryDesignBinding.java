/*
 * Binds the comic_story_design layout: a ConstraintLayout root returned by getRoot, with four
 * required children, a ShapeableImageView banner, heading and subHeading texts and a
 * RelativeLayout named images. No field besides getRoot points at the root. inflate builds the
 * tree and delegates to bind, which throws on the first child it cannot find.
 */
package com.zalrotix.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zalrotix.pro.R;

public final class ComicStoryDesignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView banner;

  @NonNull
  public final TextView heading;

  @NonNull
  public final RelativeLayout images;

  @NonNull
  public final TextView subHeading;

  /**
   * Private; reachable only from bind after the four lookups succeed, so every field is non-null.
   */
  private ComicStoryDesignBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView banner, @NonNull TextView heading, @NonNull RelativeLayout images,
      @NonNull TextView subHeading) {
    this.rootView = rootView;
    this.banner = banner;
    this.heading = heading;
    this.images = images;
    this.subHeading = subHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComicStoryDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false and calls addView itself when attachToParent is true. That
   * case needs a non-null parent.
   */
  @NonNull
  public static ComicStoryDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comic_story_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComicStoryDesignBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this labeled block, and id tells the code below which view
    // was missing.
    missingId: {
      id = R.id.banner;
      ShapeableImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.images;
      RelativeLayout images = ViewBindings.findChildViewById(rootView, id);
      if (images == null) {
        break missingId;
      }

      id = R.id.subHeading;
      TextView subHeading = ViewBindings.findChildViewById(rootView, id);
      if (subHeading == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout passes all four
      // lookups and then fails with ClassCastException.
      return new ComicStoryDesignBinding((ConstraintLayout) rootView, banner, heading, images,
          subHeading);
    }
    // Reached only through break. If banner exists but images and subHeading do not, id holds
    // R.id.images and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
