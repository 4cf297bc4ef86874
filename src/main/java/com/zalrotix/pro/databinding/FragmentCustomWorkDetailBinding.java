/*
 * Maps the fragment_custom_work_detail layout onto final typed fields so code can reach its
 * buttons, background, heading and top bar directly. The inflate overloads inflate the layout and
 * delegate to bind. bind resolves eleven ids in declaration order and builds the instance only
 * after every one is found, so no field is ever null. A missing view stops bind with an exception
 * that names the first absent id; a view of the wrong class fails on the cast at its lookup.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.zalrotix.pro.R;
import com.zalrotix.pro.utils.customViews.safeSpace.TopBarView;

public final class FragmentCustomWorkDetailBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; the RelativeLayout type means bind's cast fails unless the
   * layout's outermost element is a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field matches, by name, an id looked up in bind, and none of them is reassigned
   * after construction.
   */
  @NonNull
  public final MaterialButton allInOneComboBuy;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final MaterialCardView customDesignCard;

  @NonNull
  public final ImageView customWorkBg;

  @NonNull
  public final LinearLayout customWorkBlurView;

  @NonNull
  public final TextView customWorkHeading;

  @NonNull
  public final MaterialButton logoDesignBuy;

  @NonNull
  public final MaterialButton phoneScreenshotsBuy;

  @NonNull
  public final MaterialButton playConsoleAssetsBuy;

  @NonNull
  public final MaterialButton tabletScreenshotsBuy;

  @NonNull
  public final TopBarView topBarSpace;

  /**
   * Only bind calls this constructor, and it does so after checking each argument for null.
   */
  private FragmentCustomWorkDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton allInOneComboBuy, @NonNull ImageView closeButton,
      @NonNull MaterialCardView customDesignCard, @NonNull ImageView customWorkBg,
      @NonNull LinearLayout customWorkBlurView, @NonNull TextView customWorkHeading,
      @NonNull MaterialButton logoDesignBuy, @NonNull MaterialButton phoneScreenshotsBuy,
      @NonNull MaterialButton playConsoleAssetsBuy, @NonNull MaterialButton tabletScreenshotsBuy,
      @NonNull TopBarView topBarSpace) {
    this.rootView = rootView;
    this.allInOneComboBuy = allInOneComboBuy;
    this.closeButton = closeButton;
    this.customDesignCard = customDesignCard;
    this.customWorkBg = customWorkBg;
    this.customWorkBlurView = customWorkBlurView;
    this.customWorkHeading = customWorkHeading;
    this.logoDesignBuy = logoDesignBuy;
    this.phoneScreenshotsBuy = phoneScreenshotsBuy;
    this.playConsoleAssetsBuy = playConsoleAssetsBuy;
    this.tabletScreenshotsBuy = tabletScreenshotsBuy;
    this.topBarSpace = topBarSpace;
  }

  /**
   * Returning RelativeLayout instead of View spares callers a cast when they need layout-specific
   * methods.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to calling the three-argument overload with a null parent and no attaching.
   */
  @NonNull
  public static FragmentCustomWorkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomWorkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is done separately
    // below, based on attachToParent.
    View root = inflater.inflate(R.layout.fragment_custom_work_detail, parent, false);
    // Needs a non-null parent whenever attachToParent is true, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomWorkDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported below.
    int id;
    // Any break below exits this block past the return, so control falls to the error path with id
    // set to the lookup that just failed.
    missingId: {
      id = R.id.allInOneComboBuy;
      // findChildViewById searches rootView's descendants for the id, and the assignment casts the
      // result to MaterialButton.
      MaterialButton allInOneComboBuy = ViewBindings.findChildViewById(rootView, id);
      if (allInOneComboBuy == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.customDesignCard;
      MaterialCardView customDesignCard = ViewBindings.findChildViewById(rootView, id);
      if (customDesignCard == null) {
        break missingId;
      }

      id = R.id.customWorkBg;
      ImageView customWorkBg = ViewBindings.findChildViewById(rootView, id);
      if (customWorkBg == null) {
        break missingId;
      }

      id = R.id.customWorkBlurView;
      LinearLayout customWorkBlurView = ViewBindings.findChildViewById(rootView, id);
      if (customWorkBlurView == null) {
        break missingId;
      }

      id = R.id.customWorkHeading;
      TextView customWorkHeading = ViewBindings.findChildViewById(rootView, id);
      if (customWorkHeading == null) {
        break missingId;
      }

      id = R.id.logoDesignBuy;
      MaterialButton logoDesignBuy = ViewBindings.findChildViewById(rootView, id);
      if (logoDesignBuy == null) {
        break missingId;
      }

      id = R.id.phoneScreenshotsBuy;
      MaterialButton phoneScreenshotsBuy = ViewBindings.findChildViewById(rootView, id);
      if (phoneScreenshotsBuy == null) {
        break missingId;
      }

      id = R.id.playConsoleAssetsBuy;
      MaterialButton playConsoleAssetsBuy = ViewBindings.findChildViewById(rootView, id);
      if (playConsoleAssetsBuy == null) {
        break missingId;
      }

      id = R.id.tabletScreenshotsBuy;
      MaterialButton tabletScreenshotsBuy = ViewBindings.findChildViewById(rootView, id);
      if (tabletScreenshotsBuy == null) {
        break missingId;
      }

      id = R.id.topBarSpace;
      TopBarView topBarSpace = ViewBindings.findChildViewById(rootView, id);
      if (topBarSpace == null) {
        break missingId;
      }

      // All eleven views are known to be non-null here, so construction cannot fail on a missing
      // view, only on the RelativeLayout cast.
      return new FragmentCustomWorkDetailBinding((RelativeLayout) rootView, allInOneComboBuy,
          closeButton, customDesignCard, customWorkBg, customWorkBlurView, customWorkHeading,
          logoDesignBuy, phoneScreenshotsBuy, playConsoleAssetsBuy, tabletScreenshotsBuy,
          topBarSpace);
    }
    // getResourceName turns the numeric id back into a readable name. For example, if
    // customWorkHeading were missing while all earlier ids were present, the message would end in
    // "id/customWorkHeading".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
