/*
 * Holds typed references to the views of the conformation_dialog layout, whose root is a
 * MotionLayout. Either inflate overload builds the layout and passes its root to bind. bind finds
 * the background view, the description and heading texts, the card and three MaterialButtons by
 * ID. It then builds an object whose fields never change. If any of them is missing, bind throws a
 * NullPointerException naming the first missing ID, and no binding is returned.
 */
package com.zalrotix.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zalrotix.pro.R;

public final class ConformationDialogBinding implements ViewBinding {
  /**
   * Same object as dialogExpandMotion, so getRoot and that field refer to one MotionLayout.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final View backgroundColor;

  @NonNull
  public final TextView description;

  /**
   * The root itself, not a child lookup, so it controls the motion of the whole dialog layout.
   */
  @NonNull
  public final MotionLayout dialogExpandMotion;

  @NonNull
  public final MaterialTextView heading;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final MaterialButton negative;

  @NonNull
  public final MaterialButton positive;

  @NonNull
  public final MaterialButton saveDraft;

  /**
   * Private; bind is the only caller and passes views it has already checked against null.
   */
  private ConformationDialogBinding(@NonNull MotionLayout rootView,
      @NonNull View backgroundColor, @NonNull TextView description,
      @NonNull MotionLayout dialogExpandMotion, @NonNull MaterialTextView heading,
      @NonNull MaterialCardView materialCardView, @NonNull MaterialButton negative,
      @NonNull MaterialButton positive, @NonNull MaterialButton saveDraft) {
    this.rootView = rootView;
    this.backgroundColor = backgroundColor;
    this.description = description;
    this.dialogExpandMotion = dialogExpandMotion;
    this.heading = heading;
    this.materialCardView = materialCardView;
    this.negative = negative;
    this.positive = positive;
    this.saveDraft = saveDraft;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConformationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since addView is called on it without a check.
   */
  @NonNull
  public static ConformationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the MotionLayout root comes back for bind. Passing the parent still
    // gives the root that parent's layout params.
    View root = inflater.inflate(R.layout.conformation_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConformationDialogBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.backgroundColor;
      View backgroundColor = ViewBindings.findChildViewById(rootView, id);
      if (backgroundColor == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // Taken from the root instead of a lookup, so id keeps description's ID. A non-MotionLayout
      // root throws ClassCastException here.
      MotionLayout dialogExpandMotion = (MotionLayout) rootView;

      id = R.id.heading;
      MaterialTextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.materialCardView;
      MaterialCardView materialCardView = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.saveDraft;
      MaterialButton saveDraft = ViewBindings.findChildViewById(rootView, id);
      if (saveDraft == null) {
        break missingId;
      }

      // negative, positive and saveDraft share the MaterialButton type, so their order must match
      // the constructor's parameters: a swap would compile and bind the wrong button.
      return new ConformationDialogBinding((MotionLayout) rootView, backgroundColor, description,
          dialogExpandMotion, heading, materialCardView, negative, positive, saveDraft);
    }
    // Example: if saveDraft is absent, the six earlier lookups pass and id becomes R.id.saveDraft.
    // The thrown message then names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
