/*
 * Collects typed references to the views of the market detail page layout, including a nested
 * binding for the included payment-processing layout. inflate builds
 * R.layout.fragment_market_detail_page without attaching it, optionally adds the root to a parent,
 * and hands it to bind. bind resolves each id in a fixed order and either returns a complete
 * instance or throws, naming the first missing id. The payment section is exposed as its own
 * binding object rather than as a raw view.
 */
package com.zalrotix.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.zalrotix.pro.R;
import com.zalrotix.pro.utils.customViews.elasticView.CustomElasticNestedScrollView;
import com.zalrotix.pro.utils.customViews.safeSpace.TopBarView;
import com.zalrotix.pro.utils.customViews.textview.GradientTextView;

public final class FragmentMarketDetailPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView assetStoreCard;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RecyclerView detialRecycle;

  @NonNull
  public final GradientTextView gradientTextView;

  @NonNull
  public final ImageView loader;

  /**
   * Holds the binding built over the view found under R.id.paymentProcessing, not that view
   * itself.
   */
  @NonNull
  public final PaymentProcessingBinding paymentProcessing;

  @NonNull
  public final View safeSpaceTop;

  @NonNull
  public final CustomElasticNestedScrollView scrolling;

  @NonNull
  public final TextView subheading;

  @NonNull
  public final LinearLayout templatesBlurView;

  @NonNull
  public final TopBarView topBarSpace;

  @NonNull
  public final MaterialButton tutorialVideo;

  /**
   * Private; only bind calls it, after each lookup has passed its null check.
   */
  private FragmentMarketDetailPageBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView assetStoreCard, @NonNull ImageView closeButton,
      @NonNull RecyclerView detialRecycle, @NonNull GradientTextView gradientTextView,
      @NonNull ImageView loader, @NonNull PaymentProcessingBinding paymentProcessing,
      @NonNull View safeSpaceTop, @NonNull CustomElasticNestedScrollView scrolling,
      @NonNull TextView subheading, @NonNull LinearLayout templatesBlurView,
      @NonNull TopBarView topBarSpace, @NonNull MaterialButton tutorialVideo) {
    this.rootView = rootView;
    this.assetStoreCard = assetStoreCard;
    this.closeButton = closeButton;
    this.detialRecycle = detialRecycle;
    this.gradientTextView = gradientTextView;
    this.loader = loader;
    this.paymentProcessing = paymentProcessing;
    this.safeSpaceTop = safeSpaceTop;
    this.scrolling = scrolling;
    this.subheading = subheading;
    this.templatesBlurView = templatesBlurView;
    this.topBarSpace = topBarSpace;
    this.tutorialVideo = tutorialVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
// Returns the root passed to bind, which bind cast to RelativeLayout.
return rootView;
  }

  @NonNull
  public static FragmentMarketDetailPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketDetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root; parent, if given, only supplies
    // its layout parameters.
    View root = inflater.inflate(R.layout.fragment_market_detail_page, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketDetailPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last id tried, so when a lookup returns null and breaks out of this
    // block, the message below names that view.
    missingId: {
      id = R.id.assetStoreCard;
      MaterialCardView assetStoreCard = ViewBindings.findChildViewById(rootView, id);
      if (assetStoreCard == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.detialRecycle;
      RecyclerView detialRecycle = ViewBindings.findChildViewById(rootView, id);
      if (detialRecycle == null) {
        break missingId;
      }

      id = R.id.gradientTextView;
      GradientTextView gradientTextView = ViewBindings.findChildViewById(rootView, id);
      if (gradientTextView == null) {
        break missingId;
      }

      id = R.id.loader;
      ImageView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.paymentProcessing;
      // Looked up as a plain View and turned into a binding only after the null check passes.
      View paymentProcessing = ViewBindings.findChildViewById(rootView, id);
      if (paymentProcessing == null) {
        break missingId;
      }
      // Binding the nested layout happens in the middle of the lookup order, so any failure it
      // raises surfaces before safeSpaceTop and the later views are checked.
      PaymentProcessingBinding binding_paymentProcessing = PaymentProcessingBinding.bind(paymentProcessing);

      id = R.id.safeSpaceTop;
      View safeSpaceTop = ViewBindings.findChildViewById(rootView, id);
      if (safeSpaceTop == null) {
        break missingId;
      }

      id = R.id.scrolling;
      CustomElasticNestedScrollView scrolling = ViewBindings.findChildViewById(rootView, id);
      if (scrolling == null) {
        break missingId;
      }

      id = R.id.subheading;
      TextView subheading = ViewBindings.findChildViewById(rootView, id);
      if (subheading == null) {
        break missingId;
      }

      id = R.id.templatesBlurView;
      LinearLayout templatesBlurView = ViewBindings.findChildViewById(rootView, id);
      if (templatesBlurView == null) {
        break missingId;
      }

      id = R.id.topBarSpace;
      TopBarView topBarSpace = ViewBindings.findChildViewById(rootView, id);
      if (topBarSpace == null) {
        break missingId;
      }

      id = R.id.tutorialVideo;
      MaterialButton tutorialVideo = ViewBindings.findChildViewById(rootView, id);
      if (tutorialVideo == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, so a root of another class throws
      // ClassCastException only after every lookup has succeeded.
      return new FragmentMarketDetailPageBinding((RelativeLayout) rootView, assetStoreCard,
          closeButton, detialRecycle, gradientTextView, loader, binding_paymentProcessing,
          safeSpaceTop, scrolling, subheading, templatesBlurView, topBarSpace, tutorialVideo);
    }
    // Converts the numeric id to its resource name for the message, for example a name ending in
    // id/tutorialVideo if that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
