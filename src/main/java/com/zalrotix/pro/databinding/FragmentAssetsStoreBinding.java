/*
 * Gives typed, non-null access to each view of the fragment_assets_store layout, including a
 * WebView, a RecyclerView and a nested binding for the paymentProcessing include. Both inflate
 * overloads end in bind, which walks the required ids in a fixed order, stops at the first one it
 * cannot find and throws with that id's resource name. Otherwise bind hands every view to the
 * private constructor. The rootView field and getRoot return the object given to bind, which must
 * be a RelativeLayout. Nothing here attaches listeners, adapters or content; callers do that
 * through the public fields after binding.
 */
package com.zalrotix.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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

/**
 * Every field is final and assigned once in the constructor, so a binding always refers to the
 * views of the single inflated tree it was built from.
 */
public final class FragmentAssetsStoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton assetStore;

  @NonNull
  public final MaterialCardView assetStoreCard;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView descriptionTemplate;

  @NonNull
  public final ImageView loader;

  @NonNull
  public final LinearLayout noResult;

  /**
   * Nested binding for the included payment processing layout; its own views are reached through
   * this object rather than through fields of this class.
   */
  @NonNull
  public final PaymentProcessingBinding paymentProcessing;

  @NonNull
  public final RecyclerView phoneDesignRecycler;

  @NonNull
  public final TextView preMadeHeading;

  /**
   * Typed as a plain View, so a caller that needs a subclass method must cast it itself.
   */
  @NonNull
  public final View safeSpaceTop;

  @NonNull
  public final CustomElasticNestedScrollView scrolling;

  @NonNull
  public final TextView simplifyDesign;

  @NonNull
  public final TextView subheading;

  @NonNull
  public final ImageView templateWorkBg;

  @NonNull
  public final LinearLayout templatesBlurView;

  @NonNull
  public final TextView templatesHeading;

  @NonNull
  public final TopBarView topBarSpace;

  /**
   * The WebView is only located here; this class applies no settings and loads nothing into it.
   */
  @NonNull
  public final WebView webView;

  private FragmentAssetsStoreBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton assetStore, @NonNull MaterialCardView assetStoreCard,
      @NonNull ImageView closeButton, @NonNull TextView descriptionTemplate,
      @NonNull ImageView loader, @NonNull LinearLayout noResult,
      @NonNull PaymentProcessingBinding paymentProcessing,
      @NonNull RecyclerView phoneDesignRecycler, @NonNull TextView preMadeHeading,
      @NonNull View safeSpaceTop, @NonNull CustomElasticNestedScrollView scrolling,
      @NonNull TextView simplifyDesign, @NonNull TextView subheading,
      @NonNull ImageView templateWorkBg, @NonNull LinearLayout templatesBlurView,
      @NonNull TextView templatesHeading, @NonNull TopBarView topBarSpace, @NonNull WebView webView) {
    this.rootView = rootView;
    this.assetStore = assetStore;
    this.assetStoreCard = assetStoreCard;
    this.closeButton = closeButton;
    this.descriptionTemplate = descriptionTemplate;
    this.loader = loader;
    this.noResult = noResult;
    this.paymentProcessing = paymentProcessing;
    this.phoneDesignRecycler = phoneDesignRecycler;
    this.preMadeHeading = preMadeHeading;
    this.safeSpaceTop = safeSpaceTop;
    this.scrolling = scrolling;
    this.simplifyDesign = simplifyDesign;
    this.subheading = subheading;
    this.templateWorkBg = templateWorkBg;
    this.templatesBlurView = templatesBlurView;
    this.templatesHeading = templatesHeading;
    this.topBarSpace = topBarSpace;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssetsStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment; the caller adds getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssetsStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout parameters here. A true attachToParent is
    // handled by the addView below and so needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_assets_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssetsStoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every required view is resolved inside this labelled block, and any null lookup breaks to
    // the throw after it. Because id is set before each search, the throw names the view that was
    // not found.
    missingId: {
      id = R.id.assetStore;
      MaterialButton assetStore = ViewBindings.findChildViewById(rootView, id);
      if (assetStore == null) {
        break missingId;
      }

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

      id = R.id.descriptionTemplate;
      TextView descriptionTemplate = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTemplate == null) {
        break missingId;
      }

      id = R.id.loader;
      ImageView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.noResult;
      LinearLayout noResult = ViewBindings.findChildViewById(rootView, id);
      if (noResult == null) {
        break missingId;
      }

      id = R.id.paymentProcessing;
      // Fetched as a plain View and wrapped by PaymentProcessingBinding.bind. That wrapping runs
      // before phoneDesignRecycler and the later ids are searched, so an exception raised inside
      // it surfaces ahead of any later missing view.
      View paymentProcessing = ViewBindings.findChildViewById(rootView, id);
      if (paymentProcessing == null) {
        break missingId;
      }
      PaymentProcessingBinding binding_paymentProcessing = PaymentProcessingBinding.bind(paymentProcessing);

      id = R.id.phoneDesignRecycler;
      RecyclerView phoneDesignRecycler = ViewBindings.findChildViewById(rootView, id);
      if (phoneDesignRecycler == null) {
        break missingId;
      }

      id = R.id.preMadeHeading;
      TextView preMadeHeading = ViewBindings.findChildViewById(rootView, id);
      if (preMadeHeading == null) {
        break missingId;
      }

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

      id = R.id.simplifyDesign;
      TextView simplifyDesign = ViewBindings.findChildViewById(rootView, id);
      if (simplifyDesign == null) {
        break missingId;
      }

      id = R.id.subheading;
      TextView subheading = ViewBindings.findChildViewById(rootView, id);
      if (subheading == null) {
        break missingId;
      }

      id = R.id.templateWorkBg;
      ImageView templateWorkBg = ViewBindings.findChildViewById(rootView, id);
      if (templateWorkBg == null) {
        break missingId;
      }

      id = R.id.templatesBlurView;
      LinearLayout templatesBlurView = ViewBindings.findChildViewById(rootView, id);
      if (templatesBlurView == null) {
        break missingId;
      }

      id = R.id.templatesHeading;
      TextView templatesHeading = ViewBindings.findChildViewById(rootView, id);
      if (templatesHeading == null) {
        break missingId;
      }

      id = R.id.topBarSpace;
      TopBarView topBarSpace = ViewBindings.findChildViewById(rootView, id);
      if (topBarSpace == null) {
        break missingId;
      }

      id = R.id.webView;
      // The local type picks the class that findChildViewById casts to. A view with this id that
      // is not a WebView fails with ClassCastException rather than with the missing-view message.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, with the nested binding, not the raw
      // include view, in the paymentProcessing slot. The cast needs the layout's root to be a
      // RelativeLayout.
      return new FragmentAssetsStoreBinding((RelativeLayout) rootView, assetStore, assetStoreCard,
          closeButton, descriptionTemplate, loader, noResult, binding_paymentProcessing,
          phoneDesignRecycler, preMadeHeading, safeSpaceTop, scrolling, simplifyDesign, subheading,
          templateWorkBg, templatesBlurView, templatesHeading, topBarSpace, webView);
    }
    // Reached only after a break. For example, if every view up to templatesHeading exists but
    // topBarSpace does not, id is R.id.topBarSpace here, and the message carries that resource's
    // full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
