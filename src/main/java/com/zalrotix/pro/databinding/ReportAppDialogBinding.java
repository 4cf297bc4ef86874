/*
 * Binds the report_app_dialog layout, a MotionLayout root that itself serves as
 * commentReportMotion. The root holds a background view, heading and description text, an issue
 * title with an EditText, a card, a further heading, and positive and negative buttons. Inflating
 * goes through bind, which checks nine children in a fixed order and throws a NullPointerException
 * naming the first missing one; a binding it returns therefore has every field non-null.
 */
package com.zalrotix.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ReportAppDialogBinding implements ViewBinding {
  /**
   * Same instance as commentReportMotion; getRoot returns it.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final View backgroundColor;

  @NonNull
  public final MotionLayout commentReportMotion;

  @NonNull
  public final TextView description;

  @NonNull
  public final MaterialTextView heading;

  /**
   * Any input is held by this EditText; the binding keeps no copy of it.
   */
  @NonNull
  public final EditText issueText;

  @NonNull
  public final TextView issueTitle;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final MaterialButton negative;

  @NonNull
  public final MaterialButton positive;

  @NonNull
  public final TextView whenReportHeading;

  /**
   * Private, so the only way to get an instance is bind, after its checks.
   */
  private ReportAppDialogBinding(@NonNull MotionLayout rootView, @NonNull View backgroundColor,
      @NonNull MotionLayout commentReportMotion, @NonNull TextView description,
      @NonNull MaterialTextView heading, @NonNull EditText issueText,
      @NonNull TextView issueTitle, @NonNull MaterialCardView materialCardView,
      @NonNull MaterialButton negative, @NonNull MaterialButton positive,
      @NonNull TextView whenReportHeading) {
    this.rootView = rootView;
    this.backgroundColor = backgroundColor;
    this.commentReportMotion = commentReportMotion;
    this.description = description;
    this.heading = heading;
    this.issueText = issueText;
    this.issueTitle = issueTitle;
    this.materialCardView = materialCardView;
    this.negative = negative;
    this.positive = positive;
    this.whenReportHeading = whenReportHeading;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportAppDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must add the returned root to a window or
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportAppDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, so the inflater returns the layout root, which bind
    // needs, instead of the parent.
    View root = inflater.inflate(R.layout.report_app_dialog, parent, false);
    // Calling with attachToParent true and a null parent throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportAppDialogBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block; its ID is then reported.
    int id;
    missingId: {
      id = R.id.backgroundColor;
      View backgroundColor = ViewBindings.findChildViewById(rootView, id);
      if (backgroundColor == null) {
        break missingId;
      }

      // The root carries this ID, so it is cast instead of looked up; a root that is not a
      // MotionLayout throws ClassCastException rather than reaching the missing-ID message.
      MotionLayout commentReportMotion = (MotionLayout) rootView;

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // heading must be a MaterialTextView; a plain TextView under this ID would throw
      // ClassCastException when the inferred generic result is assigned.
      id = R.id.heading;
      MaterialTextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.issueText;
      EditText issueText = ViewBindings.findChildViewById(rootView, id);
      if (issueText == null) {
        break missingId;
      }

      id = R.id.issueTitle;
      TextView issueTitle = ViewBindings.findChildViewById(rootView, id);
      if (issueTitle == null) {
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

      // With only whenReportHeading missing, every earlier check passes and the message ends in
      // this ID's name.
      id = R.id.whenReportHeading;
      TextView whenReportHeading = ViewBindings.findChildViewById(rootView, id);
      if (whenReportHeading == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root is passed both as rootView and,
      // through commentReportMotion, as a public field.
      return new ReportAppDialogBinding((MotionLayout) rootView, backgroundColor,
          commentReportMotion, description, heading, issueText, issueTitle, materialCardView,
          negative, positive, whenReportHeading);
    }
    // getResourceName turns the numeric ID into package:type/entry form, so the message shows
    // which view the inflated tree lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
