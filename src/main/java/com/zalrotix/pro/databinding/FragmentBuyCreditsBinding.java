/*
 * Binds the fragment_buy_credits layout: a RecyclerView, three plain views and three included
 * layouts, each include wrapped in its own binding class. Both inflate overloads funnel into bind,
 * which searches the ids in field order, wraps each include as soon as it is found and throws
 * naming the first id it cannot find. A returned instance has only non-null fields and a
 * RelativeLayout root.
 */
package com.zalrotix.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrotix.pro.R;

public final class FragmentBuyCreditsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View fadeBg;

  @NonNull
  public final RecyclerView listOfCreditsRecycle;

  /**
   * The field is named after its id, paymentDialog, while its type is the binding class of the
   * included layout.
   */
  @NonNull
  public final PaymentReportBinding paymentDialog;

  @NonNull
  public final PaymentProcessingBinding paymentProcessing;

  @NonNull
  public final View safeSpaceScroll;

  @NonNull
  public final View safeSpaceTop;

  @NonNull
  public final TopBarOfPageBinding topBar;

  private FragmentBuyCreditsBinding(@NonNull RelativeLayout rootView, @NonNull View fadeBg,
      @NonNull RecyclerView listOfCreditsRecycle, @NonNull PaymentReportBinding paymentDialog,
      @NonNull PaymentProcessingBinding paymentProcessing, @NonNull View safeSpaceScroll,
      @NonNull View safeSpaceTop, @NonNull TopBarOfPageBinding topBar) {
    this.rootView = rootView;
    this.fadeBg = fadeBg;
    this.listOfCreditsRecycle = listOfCreditsRecycle;
    this.paymentDialog = paymentDialog;
    this.paymentProcessing = paymentProcessing;
    this.safeSpaceScroll = safeSpaceScroll;
    this.safeSpaceTop = safeSpaceTop;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuyCreditsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuyCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_buy_credits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id throws with the root already attached to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentBuyCreditsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search so that, on a break out of this block, it names the missing
    // view. For example, a layout lacking only safeSpaceTop passes the first five checks and
    // leaves id at R.id.safeSpaceTop.
    missingId: {
      id = R.id.fadeBg;
      View fadeBg = ViewBindings.findChildViewById(rootView, id);
      if (fadeBg == null) {
        break missingId;
      }

      id = R.id.listOfCreditsRecycle;
      RecyclerView listOfCreditsRecycle = ViewBindings.findChildViewById(rootView, id);
      if (listOfCreditsRecycle == null) {
        break missingId;
      }

      id = R.id.paymentDialog;
      View paymentDialog = ViewBindings.findChildViewById(rootView, id);
      if (paymentDialog == null) {
        break missingId;
      }
      // Each include is wrapped right after it is found, so PaymentReportBinding.bind runs before
      // paymentProcessing and the later ids are searched.
      PaymentReportBinding binding_paymentDialog = PaymentReportBinding.bind(paymentDialog);

      id = R.id.paymentProcessing;
      View paymentProcessing = ViewBindings.findChildViewById(rootView, id);
      if (paymentProcessing == null) {
        break missingId;
      }
      PaymentProcessingBinding binding_paymentProcessing = PaymentProcessingBinding.bind(paymentProcessing);

      id = R.id.safeSpaceScroll;
      View safeSpaceScroll = ViewBindings.findChildViewById(rootView, id);
      if (safeSpaceScroll == null) {
        break missingId;
      }

      id = R.id.safeSpaceTop;
      View safeSpaceTop = ViewBindings.findChildViewById(rootView, id);
      if (safeSpaceTop == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      TopBarOfPageBinding binding_topBar = TopBarOfPageBinding.bind(topBar);

      // The cast requires a RelativeLayout root, and the three include slots receive the wrapping
      // bindings, not the raw views.
      return new FragmentBuyCreditsBinding((RelativeLayout) rootView, fadeBg, listOfCreditsRecycle,
          binding_paymentDialog, binding_paymentProcessing, safeSpaceScroll, safeSpaceTop,
          binding_topBar);
    }
    // Reached only by a break. The resource name of the first missing id goes into the
    // NullPointerException message, and no binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
