/*
 * Binds the views of the insufficient_dialog layout to typed fields, so callers reach them without
 * repeated lookups. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up each required child by ID, casts the root to MotionLayout and stores everything in one
 * instance whose fields never change. A missing child stops binding with an exception that names
 * the missing resource, so a binding that is returned has every field set.
 */
package com.zalrotix.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalrotix.pro.R;
import com.zalrotix.pro.utils.customViews.smoothCorner.ContinuousCornerCardView;

public final class InsufficientDialogBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final View backgroundColor;

  /**
   * Not a separate child: bind fills this with the root view cast to MotionLayout, so this field
   * and getRoot return one object.
   */
  @NonNull
  public final MotionLayout commentReportMotion;

  @NonNull
  public final TextView currentCredits;

  @NonNull
  public final TextView description;

  @NonNull
  public final MaterialTextView heading;

  @NonNull
  public final ContinuousCornerCardView materialCardView;

  @NonNull
  public final MaterialButton negative;

  @NonNull
  public final MaterialButton positive;

  @NonNull
  public final ImageView soCalledImage;

  @NonNull
  public final TextView yourCreditsText;

  private InsufficientDialogBinding(@NonNull MotionLayout rootView, @NonNull View backgroundColor,
      @NonNull MotionLayout commentReportMotion, @NonNull TextView currentCredits,
      @NonNull TextView description, @NonNull MaterialTextView heading,
      @NonNull ContinuousCornerCardView materialCardView, @NonNull MaterialButton negative,
      @NonNull MaterialButton positive, @NonNull ImageView soCalledImage,
      @NonNull TextView yourCreditsText) {
    this.rootView = rootView;
    this.backgroundColor = backgroundColor;
    this.commentReportMotion = commentReportMotion;
    this.currentCredits = currentCredits;
    this.description = description;
    this.heading = heading;
    this.materialCardView = materialCardView;
    this.negative = negative;
    this.positive = positive;
    this.soCalledImage = soCalledImage;
    this.yourCreditsText = yourCreditsText;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsufficientDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsufficientDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the tree is complete before any attach; the
    // parent is still passed so the root's layout params can come from it.
    View root = inflater.inflate(R.layout.insufficient_dialog, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsufficientDialogBinding bind(@NonNull View rootView) {
    // Holds the ID of the latest lookup so that, after a break, the error message names the view
    // that was not found.
    int id;
    // Each lookup leaves this labelled block on its first null result; only when all nine children
    // are found does the block return a binding. For example, if heading is absent, id still
    // equals R.id.heading when control exits, and the message names heading.
    missingId: {
      id = R.id.backgroundColor;
      View backgroundColor = ViewBindings.findChildViewById(rootView, id);
      if (backgroundColor == null) {
        break missingId;
      }

      // No lookup here, because the root itself is the motion layout; the cast throws
      // ClassCastException if the layout's root is another type.
      MotionLayout commentReportMotion = (MotionLayout) rootView;

      id = R.id.currentCredits;
      TextView currentCredits = ViewBindings.findChildViewById(rootView, id);
      if (currentCredits == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.heading;
      MaterialTextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.materialCardView;
      ContinuousCornerCardView materialCardView = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView == null) {
        break missingId;
      }

      id = R.id.negative;
      MaterialButton negative = ViewBindings.findChildViewById(rootView, id);
      if (negative == null) {
        break missingId;
      }

      id = R.id.positive;
      MaterialButton positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      id = R.id.soCalledImage;
      ImageView soCalledImage = ViewBindings.findChildViewById(rootView, id);
      if (soCalledImage == null) {
        break missingId;
      }

      id = R.id.yourCreditsText;
      TextView yourCreditsText = ViewBindings.findChildViewById(rootView, id);
      if (yourCreditsText == null) {
        break missingId;
      }

      return new InsufficientDialogBinding((MotionLayout) rootView, backgroundColor,
          commentReportMotion, currentCredits, description, heading, materialCardView, negative,
          positive, soCalledImage, yourCreditsText);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name, which for
    // heading ends in id/heading.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches the exception, so a missing view surfaces to whoever called bind or
    // inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
