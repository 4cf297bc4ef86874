/*
 * Gives typed access to the views of the payment_processing layout, so callers use final fields
 * instead of repeated id lookups. Either inflate method builds the layout and passes its root to
 * bind. bind looks up each required child by id, casts the root to MotionLayout and hands
 * everything to the private constructor. bind throws on the first child it cannot find, so any
 * instance it returns has every field non-null. getRoot returns the same MotionLayout that was
 * bound.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.zalrotix.pro.R;
import com.zalrotix.pro.utils.customViews.smoothCorner.ContinuousCornerCardView;

public final class PaymentProcessingBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final View backgroundColorUpload;

  /**
   * Not found by a child lookup: bind fills this with the root view itself, so this field and
   * getRoot() refer to one MotionLayout object.
   */
  @NonNull
  public final MotionLayout dialogPaymentPending;

  @NonNull
  public final MaterialTextView heading;

  @NonNull
  public final LottieAnimationView iphoneLoaderPayment;

  @NonNull
  public final ContinuousCornerCardView materialCardViewUpload;

  @NonNull
  public final ImageView previewImg;

  @NonNull
  public final TextView reportSubTitle;

  private PaymentProcessingBinding(@NonNull MotionLayout rootView,
      @NonNull View backgroundColorUpload, @NonNull MotionLayout dialogPaymentPending,
      @NonNull MaterialTextView heading, @NonNull LottieAnimationView iphoneLoaderPayment,
      @NonNull ContinuousCornerCardView materialCardViewUpload, @NonNull ImageView previewImg,
      @NonNull TextView reportSubTitle) {
    this.rootView = rootView;
    this.backgroundColorUpload = backgroundColorUpload;
    this.dialogPaymentPending = dialogPaymentPending;
    this.heading = heading;
    this.iphoneLoaderPayment = iphoneLoaderPayment;
    this.materialCardViewUpload = materialCardViewUpload;
    this.previewImg = previewImg;
    this.reportSubTitle = reportSubTitle;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentProcessingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the inflater returns the layout's own root rather than
   * parent, then adds it by hand. When attachToParent is true, parent must be non-null. A non-null
   * parent also supplies layout params during inflation.
   */
  @NonNull
  public static PaymentProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.payment_processing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentProcessingBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    // Lookups run in field order and stop at the first null. For example, if heading is absent, id
    // still holds R.id.heading when control leaves the block, and iphoneLoaderPayment and the
    // views after it are never looked up.
    missingId: {
      id = R.id.backgroundColorUpload;
      // findChildViewById searches below rootView; its generic result is cast to the declared
      // type, so a view of the wrong class throws ClassCastException rather than reporting a
      // missing id.
      View backgroundColorUpload = ViewBindings.findChildViewById(rootView, id);
      if (backgroundColorUpload == null) {
        break missingId;
      }

      // A plain cast with no id check: a root that is not a MotionLayout throws ClassCastException
      // here instead of the missing-view error.
      MotionLayout dialogPaymentPending = (MotionLayout) rootView;

      id = R.id.heading;
      MaterialTextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.iphoneLoaderPayment;
      LottieAnimationView iphoneLoaderPayment = ViewBindings.findChildViewById(rootView, id);
      if (iphoneLoaderPayment == null) {
        break missingId;
      }

      id = R.id.materialCardViewUpload;
      ContinuousCornerCardView materialCardViewUpload = ViewBindings.findChildViewById(rootView, id);
      if (materialCardViewUpload == null) {
        break missingId;
      }

      id = R.id.previewImg;
      ImageView previewImg = ViewBindings.findChildViewById(rootView, id);
      if (previewImg == null) {
        break missingId;
      }

      id = R.id.reportSubTitle;
      TextView reportSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (reportSubTitle == null) {
        break missingId;
      }

      return new PaymentProcessingBinding((MotionLayout) rootView, backgroundColorUpload,
          dialogPaymentPending, heading, iphoneLoaderPayment, materialCardViewUpload, previewImg,
          reportSubTitle);
    }
    // Reached only through a break. getResourceName turns the int id into its full
    // package:type/entry name, so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
