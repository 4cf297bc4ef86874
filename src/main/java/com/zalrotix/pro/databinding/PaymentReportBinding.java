/*
 * Gives typed access to the views of the payment_report layout through final fields. The inflate
 * overloads create the layout and delegate to bind, which resolves each required child by id,
 * reuses the root as dialogExpand and calls the private constructor. A missing child ends bind
 * with a NullPointerException naming that child's resource, so a returned binding has all fields
 * set. The binding holds no other state and is built only through inflate or bind.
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
import com.google.android.material.textview.MaterialTextView;
import com.zalrotix.pro.R;
import com.zalrotix.pro.utils.customViews.smoothCorner.ContinuousCornerCardView;

public final class PaymentReportBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final View backgroundColorJoin;

  @NonNull
  public final TextView description;

  /**
   * Set by bind to the root view itself, not to a child, so it is the same object getRoot()
   * returns.
   */
  @NonNull
  public final MotionLayout dialogExpand;

  @NonNull
  public final TextView emailId;

  @NonNull
  public final MaterialTextView heading;

  @NonNull
  public final ContinuousCornerCardView materialCardViewJoin;

  @NonNull
  public final MaterialButton negative;

  @NonNull
  public final MaterialButton positive;

  private PaymentReportBinding(@NonNull MotionLayout rootView,
      @NonNull View backgroundColorJoin, @NonNull TextView description,
      @NonNull MotionLayout dialogExpand, @NonNull TextView emailId,
      @NonNull MaterialTextView heading, @NonNull ContinuousCornerCardView materialCardViewJoin,
      @NonNull MaterialButton negative, @NonNull MaterialButton positive) {
    this.rootView = rootView;
    this.backgroundColorJoin = backgroundColorJoin;
    this.description = description;
    this.dialogExpand = dialogExpand;
    this.emailId = emailId;
    this.heading = heading;
    this.materialCardViewJoin = materialCardViewJoin;
    this.negative = negative;
    this.positive = positive;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached so the returned view is its own root, never parent;
   * attaching then happens explicitly. attachToParent true requires a non-null parent.
   */
  @NonNull
  public static PaymentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.payment_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentReportBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    // Each lookup assigns id before searching, so after a break id is the first child that was not
    // found. If description is missing, emailId and the rest are skipped, and the message reports
    // description.
    missingId: {
      id = R.id.backgroundColorJoin;
      // A child of an unexpected class fails with ClassCastException at this assignment, because
      // the generic result is cast to the declared type.
      View backgroundColorJoin = ViewBindings.findChildViewById(rootView, id);
      if (backgroundColorJoin == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // No lookup or null check: the root must itself be a MotionLayout, or this cast throws
      // before any later child is searched.
      MotionLayout dialogExpand = (MotionLayout) rootView;

      id = R.id.emailId;
      TextView emailId = ViewBindings.findChildViewById(rootView, id);
      if (emailId == null) {
        break missingId;
      }

      id = R.id.heading;
      MaterialTextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.materialCardViewJoin;
      ContinuousCornerCardView materialCardViewJoin = ViewBindings.findChildViewById(rootView, id);
      if (materialCardViewJoin == null) {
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

      return new PaymentReportBinding((MotionLayout) rootView, backgroundColorJoin, description,
          dialogExpand, emailId, heading, materialCardViewJoin, negative, positive);
    }
    // Only breaks reach here, with id holding the missing child. getResourceName makes the message
    // show a readable name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
