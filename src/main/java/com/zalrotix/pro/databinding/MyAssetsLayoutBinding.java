/*
 * Binds the views of the my_assets_layout screen, including a nested top bar binding, to typed
 * fields. inflate builds the tree and passes the root to bind, which resolves ten IDs in order and
 * reuses the root card as newPageCard. The included top bar view is wrapped by
 * TopBarOfPageBinding.bind, so callers reach its children through topBar. Any absent ID makes bind
 * throw, so a returned binding has every field set.
 */
package com.zalrotix.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class MyAssetsLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton assetStore;

  @NonNull
  public final View fadeBg;

  @NonNull
  public final ImageView loader;

  /**
   * Set from the root itself in bind, not found by ID, so it always equals getRoot.
   */
  @NonNull
  public final MaterialCardView newPageCard;

  @NonNull
  public final LinearLayout noResult;

  @NonNull
  public final RecyclerView phoneDesignRecycler;

  @NonNull
  public final View safeScroll;

  @NonNull
  public final View safeSpaceTop;

  @NonNull
  public final CustomElasticNestedScrollView scrolling;

  @NonNull
  public final TextView subheading;

  /**
   * A nested binding rather than a raw view: bind wraps the view found under R.id.topBar, so its
   * children are reached through this object.
   */
  @NonNull
  public final TopBarOfPageBinding topBar;

  private MyAssetsLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton assetStore, @NonNull View fadeBg, @NonNull ImageView loader,
      @NonNull MaterialCardView newPageCard, @NonNull LinearLayout noResult,
      @NonNull RecyclerView phoneDesignRecycler, @NonNull View safeScroll,
      @NonNull View safeSpaceTop, @NonNull CustomElasticNestedScrollView scrolling,
      @NonNull TextView subheading, @NonNull TopBarOfPageBinding topBar) {
    this.rootView = rootView;
    this.assetStore = assetStore;
    this.fadeBg = fadeBg;
    this.loader = loader;
    this.newPageCard = newPageCard;
    this.noResult = noResult;
    this.phoneDesignRecycler = phoneDesignRecycler;
    this.safeScroll = safeScroll;
    this.safeSpaceTop = safeSpaceTop;
    this.scrolling = scrolling;
    this.subheading = subheading;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAssetsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller decides where getRoot goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAssetsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent for layout params only; attaching is done separately below, after
    // inflation.
    View root = inflater.inflate(R.layout.my_assets_layout, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAssetsLayoutBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup so the exception after the block can name the view that
    // was missing.
    int id;
    // Every lookup breaks out on null, so the return inside runs only when all ten IDs are
    // present; the first missing ID in this order is the one reported.
    missingId: {
      id = R.id.assetStore;
      MaterialButton assetStore = ViewBindings.findChildViewById(rootView, id);
      if (assetStore == null) {
        break missingId;
      }

      id = R.id.fadeBg;
      View fadeBg = ViewBindings.findChildViewById(rootView, id);
      if (fadeBg == null) {
        break missingId;
      }

      id = R.id.loader;
      ImageView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a MaterialCardView.
      MaterialCardView newPageCard = (MaterialCardView) rootView;

      id = R.id.noResult;
      LinearLayout noResult = ViewBindings.findChildViewById(rootView, id);
      if (noResult == null) {
        break missingId;
      }

      id = R.id.phoneDesignRecycler;
      RecyclerView phoneDesignRecycler = ViewBindings.findChildViewById(rootView, id);
      if (phoneDesignRecycler == null) {
        break missingId;
      }

      id = R.id.safeScroll;
      View safeScroll = ViewBindings.findChildViewById(rootView, id);
      if (safeScroll == null) {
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

      id = R.id.subheading;
      TextView subheading = ViewBindings.findChildViewById(rootView, id);
      if (subheading == null) {
        break missingId;
      }

      id = R.id.topBar;
      // Found as a plain View because the binding type comes from wrapping it on the next line.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // Runs only after the included root is found here; any failure inside the nested bind
      // propagates out of this method unchanged.
      TopBarOfPageBinding binding_topBar = TopBarOfPageBinding.bind(topBar);

      return new MyAssetsLayoutBinding((MaterialCardView) rootView, assetStore, fadeBg, loader,
          newPageCard, noResult, phoneDesignRecycler, safeScroll, safeSpaceTop, scrolling,
          subheading, binding_topBar);
    }
    // Converts the ID held in id to its resource name, for example one ending in id/scrolling if
    // that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carries the name to the caller; nothing here catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
