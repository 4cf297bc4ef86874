/*
 * Wraps the premium report dialog layout in a typed holder of nineteen child views plus its
 * MotionLayout root. Callers either inflate the layout through one of the two inflate overloads or
 * pass an existing view tree to bind. Both routes end in bind, which looks up each required view
 * by resource ID and fails at once with a NullPointerException naming the first one it cannot
 * find. The resulting object only keeps references, so every field reads and changes the same live
 * views that the root contains.
 */
package com.zalrotix.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.zalrotix.pro.R;
import com.zalrotix.pro.utils.customViews.smoothCorner.ContinuousCornerCardView;

public final class PremiumReportDialogBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot; the public dialogReport field refers to this
   * same object.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final TextView amountFee;

  @NonNull
  public final View backgroundColorUpload;

  /**
   * Not a separate child: bind sets it to the root view itself, so it is always identical to
   * getRoot().
   */
  @NonNull
  public final MotionLayout dialogReport;

  @NonNull
  public final TextView emailSubheading;

  @NonNull
  public final EditText emailText;

  @NonNull
  public final MaterialTextView heading;

  @NonNull
  public final ContinuousCornerCardView materialCardViewUpload;

  @NonNull
  public final MaterialButton negative;

  @NonNull
  public final MaterialButton positive;

  @NonNull
  public final MaterialCheckBox premiumCheckBox;

  @NonNull
  public final LinearLayout premiumPackLayout;

  @NonNull
  public final TextView premiumPackTitle;

  @NonNull
  public final TextView premiumPointFive;

  @NonNull
  public final TextView premiumPointFour;

  @NonNull
  public final TextView premiumPointNine;

  @NonNull
  public final TextView premiumPointSix;

  @NonNull
  public final TextView premiumPointTen;

  @NonNull
  public final TextView premiumSubTitle;

  @NonNull
  public final TextView reportSubTitle;

  @NonNull
  public final TextView sampleReport;

  private PremiumReportDialogBinding(@NonNull MotionLayout rootView, @NonNull TextView amountFee,
      @NonNull View backgroundColorUpload, @NonNull MotionLayout dialogReport,
      @NonNull TextView emailSubheading, @NonNull EditText emailText,
      @NonNull MaterialTextView heading, @NonNull ContinuousCornerCardView materialCardViewUpload,
      @NonNull MaterialButton negative, @NonNull MaterialButton positive,
      @NonNull MaterialCheckBox premiumCheckBox, @NonNull LinearLayout premiumPackLayout,
      @NonNull TextView premiumPackTitle, @NonNull TextView premiumPointFive,
      @NonNull TextView premiumPointFour, @NonNull TextView premiumPointNine,
      @NonNull TextView premiumPointSix, @NonNull TextView premiumPointTen,
      @NonNull TextView premiumSubTitle, @NonNull TextView reportSubTitle,
      @NonNull TextView sampleReport) {
    this.rootView = rootView;
    this.amountFee = amountFee;
    this.backgroundColorUpload = backgroundColorUpload;
    this.dialogReport = dialogReport;
    this.emailSubheading = emailSubheading;
    this.emailText = emailText;
    this.heading = heading;
    this.materialCardViewUpload = materialCardViewUpload;
    this.negative = negative;
    this.positive = positive;
    this.premiumCheckBox = premiumCheckBox;
    this.premiumPackLayout = premiumPackLayout;
    this.premiumPackTitle = premiumPackTitle;
    this.premiumPointFive = premiumPointFive;
    this.premiumPointFour = premiumPointFour;
    this.premiumPointNine = premiumPointNine;
    this.premiumPointSix = premiumPointSix;
    this.premiumPointTen = premiumPointTen;
    this.premiumSubTitle = premiumSubTitle;
    this.reportSubTitle = reportSubTitle;
    this.sampleReport = sampleReport;
  }

  /**
   * Returns the root typed as MotionLayout rather than plain View, so callers can drive its
   * transitions without a cast.
   */
  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumReportDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root, and the caller must
    // attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumReportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, because with attach set it would return the parent instead
    // of the layout root; parent, when given, only supplies the root's layout params.
    View root = inflater.inflate(R.layout.premium_report_dialog, parent, false);
    // Requires a non-null parent whenever attachToParent is true; with a null parent this call
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view tree inflated elsewhere, as long as it matches this layout and has a
   * MotionLayout root.
   */
  @NonNull
  public static PremiumReportDialogBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block; its ID is then reported.
    int id;
    missingId: {
      // findChildViewById searches the root's children and their descendants, not the root itself;
      // id is set before each lookup so the failure path knows which lookup failed.
      id = R.id.amountFee;
      // The generic return type is inferred from the local's type, so a view of another class
      // under this ID throws ClassCastException here instead of taking the missing-ID path.
      TextView amountFee = ViewBindings.findChildViewById(rootView, id);
      if (amountFee == null) {
        break missingId;
      }

      id = R.id.backgroundColorUpload;
      View backgroundColorUpload = ViewBindings.findChildViewById(rootView, id);
      if (backgroundColorUpload == null) {
        break missingId;
      }

      // The root carries this ID itself, so it is cast rather than searched for; a root that is
      // not a MotionLayout throws ClassCastException here, and id is left untouched because no
      // lookup can fail.
      MotionLayout dialogReport = (MotionLayout) rootView;

      id = R.id.emailSubheading;
      TextView emailSubheading = ViewBindings.findChildViewById(rootView, id);
      if (emailSubheading == null) {
        break missingId;
      }

      // Checks run in this fixed order and stop at the first failure: if both emailText and
      // premiumCheckBox were absent, only emailText's name would appear in the exception.
      id = R.id.emailText;
      EditText emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.heading;
      MaterialTextView heading = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.positive;
      MaterialButton positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      id = R.id.premiumCheckBox;
      MaterialCheckBox premiumCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (premiumCheckBox == null) {
        break missingId;
      }

      id = R.id.premiumPackLayout;
      LinearLayout premiumPackLayout = ViewBindings.findChildViewById(rootView, id);
      if (premiumPackLayout == null) {
        break missingId;
      }

      id = R.id.premiumPackTitle;
      TextView premiumPackTitle = ViewBindings.findChildViewById(rootView, id);
      if (premiumPackTitle == null) {
        break missingId;
      }

      id = R.id.premiumPointFive;
      TextView premiumPointFive = ViewBindings.findChildViewById(rootView, id);
      if (premiumPointFive == null) {
        break missingId;
      }

      id = R.id.premiumPointFour;
      TextView premiumPointFour = ViewBindings.findChildViewById(rootView, id);
      if (premiumPointFour == null) {
        break missingId;
      }

      id = R.id.premiumPointNine;
      TextView premiumPointNine = ViewBindings.findChildViewById(rootView, id);
      if (premiumPointNine == null) {
        break missingId;
      }

      id = R.id.premiumPointSix;
      TextView premiumPointSix = ViewBindings.findChildViewById(rootView, id);
      if (premiumPointSix == null) {
        break missingId;
      }

      id = R.id.premiumPointTen;
      TextView premiumPointTen = ViewBindings.findChildViewById(rootView, id);
      if (premiumPointTen == null) {
        break missingId;
      }

      id = R.id.premiumSubTitle;
      TextView premiumSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (premiumSubTitle == null) {
        break missingId;
      }

      id = R.id.reportSubTitle;
      TextView reportSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (reportSubTitle == null) {
        break missingId;
      }

      id = R.id.sampleReport;
      TextView sampleReport = ViewBindings.findChildViewById(rootView, id);
      if (sampleReport == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded; the root is cast again for the private
      // rootView field, giving the same object as dialogReport.
      return new PremiumReportDialogBinding((MotionLayout) rootView, amountFee,
          backgroundColorUpload, dialogReport, emailSubheading, emailText, heading,
          materialCardViewUpload, negative, positive, premiumCheckBox, premiumPackLayout,
          premiumPackTitle, premiumPointFive, premiumPointFour, premiumPointNine, premiumPointSix,
          premiumPointTen, premiumSubTitle, reportSubTitle, sampleReport);
    }
    // This produces the full resource name, for example "com.zalrotix.pro:id/amountFee", so the
    // message identifies which view is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time with the view's name attached, instead of returning a binding whose
    // @NonNull fields could hold null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
