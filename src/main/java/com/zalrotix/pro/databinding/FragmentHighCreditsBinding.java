/*
 * Binds the fragment_high_credits layout, which holds a recycler, a loading image, spacer views,
 * an elastic scroll container and an included top bar, to final fields. The inflate overloads
 * inflate the layout and hand the root to bind. bind resolves seven ids in order and wraps the top
 * bar view in its own TopBarOfPageBinding before constructing the instance. A missing id stops
 * bind with an exception naming the first one not found.
 */
package com.zalrotix.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrotix.pro.R;
import com.zalrotix.pro.utils.customViews.elasticView.CustomElasticNestedScrollView;

public final class FragmentHighCreditsBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind fills it with a cast, so the layout root must be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * fadeBg, safeScroll and safeSpaceTop are typed as plain View, so their lookups accept any view
   * class.
   */
  @NonNull
  public final View fadeBg;

  @NonNull
  public final RecyclerView highCreditRecycler;

  @NonNull
  public final ImageView paginationLoading;

  @NonNull
  public final View safeScroll;

  @NonNull
  public final View safeSpaceTop;

  /**
   * CustomElasticNestedScrollView is a project view type; the element with this id must be that
   * class, or the lookup's cast fails.
   */
  @NonNull
  public final CustomElasticNestedScrollView scrollingPage;

  /**
   * Holds a nested binding rather than a view; the top bar's child views are reached through this
   * object's own fields.
   */
  @NonNull
  public final TopBarOfPageBinding topBar;

  /**
   * Private: only bind creates instances, after confirming that each view and the nested binding
   * exist.
   */
  private FragmentHighCreditsBinding(@NonNull RelativeLayout rootView, @NonNull View fadeBg,
      @NonNull RecyclerView highCreditRecycler, @NonNull ImageView paginationLoading,
      @NonNull View safeScroll, @NonNull View safeSpaceTop,
      @NonNull CustomElasticNestedScrollView scrollingPage, @NonNull TopBarOfPageBinding topBar) {
    this.rootView = rootView;
    this.fadeBg = fadeBg;
    this.highCreditRecycler = highCreditRecycler;
    this.paginationLoading = paginationLoading;
    this.safeScroll = safeScroll;
    this.safeSpaceTop = safeSpaceTop;
    this.scrollingPage = scrollingPage;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHighCreditsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHighCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives layout params that match the container;
    // attaching follows only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_high_credits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHighCreditsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported below.
    int id;
    // A break from any check leaves the block and goes to the throw, with id holding the lookup
    // that failed.
    missingId: {
      id = R.id.fadeBg;
      View fadeBg = ViewBindings.findChildViewById(rootView, id);
      if (fadeBg == null) {
        break missingId;
      }

      id = R.id.highCreditRecycler;
      RecyclerView highCreditRecycler = ViewBindings.findChildViewById(rootView, id);
      if (highCreditRecycler == null) {
        break missingId;
      }

      id = R.id.paginationLoading;
      ImageView paginationLoading = ViewBindings.findChildViewById(rootView, id);
      if (paginationLoading == null) {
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

      id = R.id.scrollingPage;
      CustomElasticNestedScrollView scrollingPage = ViewBindings.findChildViewById(rootView, id);
      if (scrollingPage == null) {
        break missingId;
      }

      id = R.id.topBar;
      // The included top bar is first found as a plain View, so only its presence is checked here.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // Passes the found view as the root for TopBarOfPageBinding's own bind; this runs only after
      // the null check above, so it is never given a null root.
      TopBarOfPageBinding binding_topBar = TopBarOfPageBinding.bind(topBar);

      // Built only after all seven lookups and the nested bind have completed.
      return new FragmentHighCreditsBinding((RelativeLayout) rootView, fadeBg, highCreditRecycler,
          paginationLoading, safeScroll, safeSpaceTop, scrollingPage, binding_topBar);
    }
    // For example, if scrollingPage were absent and the five ids before it were present, id is
    // R.id.scrollingPage and the message ends in "id/scrollingPage".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
