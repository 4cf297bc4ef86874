/*
 * Ties the three required children of the fragment_nav_pages layout (a fade view, a
 * payment-processing section and a pager) to typed fields. An inflate method builds the layout and
 * hands its root to bind, or callers pass an inflated root to bind directly. bind finds each child
 * in order and wraps the payment-processing view in its own nested binding. It then either returns
 * the finished object or throws, naming the first missing ID.
 */
package com.zalrotix.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zalrotix.pro.R;

public final class FragmentNavPagesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View navigationFade;

  /**
   * Nested binding built from the view under R.id.paymentProcessing, not the raw view.
   */
  @NonNull
  public final PaymentProcessingBinding paymentProcessing;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentNavPagesBinding(@NonNull RelativeLayout rootView, @NonNull View navigationFade,
      @NonNull PaymentProcessingBinding paymentProcessing, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.navigationFade = navigationFade;
    this.paymentProcessing = paymentProcessing;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNavPagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNavPagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params; attaching then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_nav_pages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNavPagesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Lookups run in field order, and the first null exits the block with id still set to the
      // failing ID, so later children are not searched.
      id = R.id.navigationFade;
      View navigationFade = ViewBindings.findChildViewById(rootView, id);
      if (navigationFade == null) {
        break missingId;
      }

      id = R.id.paymentProcessing;
      View paymentProcessing = ViewBindings.findChildViewById(rootView, id);
      if (paymentProcessing == null) {
        break missingId;
      }
      PaymentProcessingBinding paymentProcessingBinding = PaymentProcessingBinding.bind(paymentProcessing);

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast requires the layout's top element to
      // be a RelativeLayout.
      return new FragmentNavPagesBinding((RelativeLayout) rootView, navigationFade,
          paymentProcessingBinding, viewPager);
    }
    // The resource name, not the raw number, goes into the exception so the missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
