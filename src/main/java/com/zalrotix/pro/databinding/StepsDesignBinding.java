/*
 * Holds typed references to the steps_design layout: a LinearLayout root with description,
 * heading, image, seeTranslation and showOriginal children. inflate creates the tree and then
 * calls bind, which finds the five children in that order. The first one not found aborts binding
 * with a NullPointerException whose message carries that id's resource name. The root must be a
 * LinearLayout for the final cast.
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

public final class StepsDesignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView image;

  /**
   * Required just like the other children; bind fails if the layout lacks either seeTranslation or
   * showOriginal.
   */
  @NonNull
  public final TextView seeTranslation;

  @NonNull
  public final TextView showOriginal;

  private StepsDesignBinding(@NonNull LinearLayout rootView, @NonNull TextView description,
      @NonNull TextView heading, @NonNull ImageView image, @NonNull TextView seeTranslation,
      @NonNull TextView showOriginal) {
    this.rootView = rootView;
    this.description = description;
    this.heading = heading;
    this.image = image;
    this.seeTranslation = seeTranslation;
    this.showOriginal = showOriginal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepsDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the inflater has no container for the root's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepsDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.steps_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepsDesignBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each assignment to id comes before its lookup, so a break leaves id naming the view that
      // was just missed.
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.seeTranslation;
      TextView seeTranslation = ViewBindings.findChildViewById(rootView, id);
      if (seeTranslation == null) {
        break missingId;
      }

      id = R.id.showOriginal;
      TextView showOriginal = ViewBindings.findChildViewById(rootView, id);
      if (showOriginal == null) {
        break missingId;
      }

      return new StepsDesignBinding((LinearLayout) rootView, description, heading, image,
          seeTranslation, showOriginal);
    }
    // getResourceName turns the numeric id into its full resource name. When heading is the
    // missing view, the message reads "Missing required view with ID: " followed by heading's
    // package-qualified id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
