/*
 * Binds the app_uploaded_dialog layout, whose MotionLayout root is also exposed as dialogUpload.
 * It has five required children: a plain background view, a description text, a GradientTextView
 * heading, a ContinuousCornerCardView card and a MaterialButton. inflate builds the tree and
 * passes it to bind. bind resolves the children in order and throws a NullPointerException naming
 * the first one that is absent.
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
import com.zalrotix.pro.R;
import com.zalrotix.pro.utils.customViews.smoothCorner.ContinuousCornerCardView;
import com.zalrotix.pro.utils.customViews.textview.GradientTextView;

public final class AppUploadedDialogBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final View backgroundColorUpload;

  @NonNull
  public final TextView description;

  @NonNull
  public final MotionLayout dialogUpload;

  @NonNull
  public final GradientTextView heading;

  @NonNull
  public final ContinuousCornerCardView materialCardViewUpload;

  @NonNull
  public final MaterialButton negative;

  /**
   * Only bind calls this, and only once every lookup has returned a view, so all fields are
   * non-null.
   */
  private AppUploadedDialogBinding(@NonNull MotionLayout rootView,
      @NonNull View backgroundColorUpload, @NonNull TextView description,
      @NonNull MotionLayout dialogUpload, @NonNull GradientTextView heading,
      @NonNull ContinuousCornerCardView materialCardViewUpload,
      @NonNull MaterialButton negative) {
    this.rootView = rootView;
    this.backgroundColorUpload = backgroundColorUpload;
    this.description = description;
    this.dialogUpload = dialogUpload;
    this.heading = heading;
    this.materialCardViewUpload = materialCardViewUpload;
    this.negative = negative;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppUploadedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates detached and then attaches by hand when attachToParent is true. In that case
   * parent must be non-null.
   */
  @NonNull
  public static AppUploadedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_uploaded_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppUploadedDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block collects every failure path into the single throw below, with id recording
    // which lookup failed.
    missingId: {
      id = R.id.backgroundColorUpload;
      View backgroundColorUpload = ViewBindings.findChildViewById(rootView, id);
      if (backgroundColorUpload == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a MotionLayout fails here with
      // ClassCastException.
      MotionLayout dialogUpload = (MotionLayout) rootView;

      id = R.id.heading;
      // The view under this id must be a GradientTextView, because the assignment casts the
      // generic result to that class.
      GradientTextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.materialCardViewUpload;
      ContinuousCornerCardView materialCardViewUpload = ViewBindings.findChildViewById(rootView, id);
      if (materialCardViewUpload == null) {
        break missingId;
      }

      id = R.id.negative;
      MaterialButton negative = ViewBindings.findChildViewById(rootView, id);
      if (negative == null) {
        break missingId;
      }

      return new AppUploadedDialogBinding((MotionLayout) rootView, backgroundColorUpload,
          description, dialogUpload, heading, materialCardViewUpload, negative);
    }
    // With description present but heading absent, id was last set to R.id.heading, so the message
    // ends with that resource's name. materialCardViewUpload and negative are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
