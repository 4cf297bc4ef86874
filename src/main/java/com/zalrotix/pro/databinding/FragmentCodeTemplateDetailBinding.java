/*
 * Binds the views of the fragment_code_template_detail layout to typed final fields so callers can
 * use them without their own lookups. Both inflate overloads inflate the layout and pass the root
 * to bind. bind looks up eleven child ids in a fixed order and calls the private constructor only
 * after all of them are found, so every field of an instance is non-null. If any lookup comes back
 * empty, bind throws before construction and names the first missing id.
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

public final class FragmentCodeTemplateDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind fills it by casting the inflated view to
   * RelativeLayout, so the layout's root element must be that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final, set once by the constructor, and holds the view whose id has the
   * same name as the field.
   */
  @NonNull
  public final MaterialButton allInOneComboBuy;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView codeTemplateBg;

  @NonNull
  public final LinearLayout codeTemplateBlurView;

  @NonNull
  public final TextView codeTemplateHeading;

  @NonNull
  public final MaterialCardView customDesignCard;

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

  private FragmentCodeTemplateDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton allInOneComboBuy, @NonNull ImageView closeButton,
      @NonNull ImageView codeTemplateBg, @NonNull LinearLayout codeTemplateBlurView,
      @NonNull TextView codeTemplateHeading, @NonNull MaterialCardView customDesignCard,
      @NonNull MaterialButton logoDesignBuy, @NonNull MaterialButton phoneScreenshotsBuy,
      @NonNull MaterialButton playConsoleAssetsBuy, @NonNull MaterialButton tabletScreenshotsBuy,
      @NonNull TopBarView topBarSpace) {
    this.rootView = rootView;
    this.allInOneComboBuy = allInOneComboBuy;
    this.closeButton = closeButton;
    this.codeTemplateBg = codeTemplateBg;
    this.codeTemplateBlurView = codeTemplateBlurView;
    this.codeTemplateHeading = codeTemplateHeading;
    this.customDesignCard = customDesignCard;
    this.logoDesignBuy = logoDesignBuy;
    this.phoneScreenshotsBuy = phoneScreenshotsBuy;
    this.playConsoleAssetsBuy = playConsoleAssetsBuy;
    this.tabletScreenshotsBuy = tabletScreenshotsBuy;
    this.topBarSpace = topBarSpace;
  }

  /**
   * Narrows the ViewBinding return type from View to RelativeLayout, so callers can use
   * RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentCodeTemplateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCodeTemplateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that match the parent's type, while
    // false keeps the view detached so this method decides about attaching.
    View root = inflater.inflate(R.layout.fragment_code_template_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCodeTemplateDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported below.
    int id;
    // Labeled block: a break from any check skips the return and lands on the throw, with id still
    // holding the id of the lookup that failed.
    missingId: {
      id = R.id.allInOneComboBuy;
      // The generic result is assigned to the declared type, so a view of another class under this
      // id fails with a ClassCastException instead of the missing-view error.
      MaterialButton allInOneComboBuy = ViewBindings.findChildViewById(rootView, id);
      if (allInOneComboBuy == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.codeTemplateBg;
      ImageView codeTemplateBg = ViewBindings.findChildViewById(rootView, id);
      if (codeTemplateBg == null) {
        break missingId;
      }

      id = R.id.codeTemplateBlurView;
      LinearLayout codeTemplateBlurView = ViewBindings.findChildViewById(rootView, id);
      if (codeTemplateBlurView == null) {
        break missingId;
      }

      id = R.id.codeTemplateHeading;
      TextView codeTemplateHeading = ViewBindings.findChildViewById(rootView, id);
      if (codeTemplateHeading == null) {
        break missingId;
      }

      id = R.id.customDesignCard;
      MaterialCardView customDesignCard = ViewBindings.findChildViewById(rootView, id);
      if (customDesignCard == null) {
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

      // Reached only when all eleven lookups succeeded; the cast again requires the inflated root
      // to be a RelativeLayout.
      return new FragmentCodeTemplateDetailBinding((RelativeLayout) rootView, allInOneComboBuy,
          closeButton, codeTemplateBg, codeTemplateBlurView, codeTemplateHeading, customDesignCard,
          logoDesignBuy, phoneScreenshotsBuy, playConsoleAssetsBuy, tabletScreenshotsBuy,
          topBarSpace);
    }
    // Turns the failing id into its resource name. For example, if closeButton is absent, id is
    // R.id.closeButton and the message ends in "id/closeButton". Earlier lookups take precedence,
    // so with both closeButton and logoDesignBuy absent, only closeButton is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
