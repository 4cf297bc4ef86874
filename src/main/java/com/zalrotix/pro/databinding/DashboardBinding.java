/*
 * Gives typed access to the views of the dashboard layout, whose root is a RelativeLayout,
 * including two included sub-layouts that are exposed as their own binding objects. Both inflate
 * methods inflate the layout and end in bind, which can also wrap a root inflated elsewhere. bind
 * looks up each required view in a fixed order, wraps the two included roots as soon as they are
 * found, and either builds the binding or throws naming the first missing view. All fields are
 * final and set once in the private constructor, which only bind calls, so a binding refers to the
 * views of the one tree it was given.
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

import com.zalrotix.pro.R;
import com.zalrotix.pro.utils.customRecycler.HorizontalRecyclerView;
import com.zalrotix.pro.utils.customViews.elasticView.CustomElasticNestedScrollView;
import com.zalrotix.pro.utils.customViews.safeSpace.TopBarView;

public final class DashboardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addApp;

  @NonNull
  public final TextView highCreditsHeading;

  @NonNull
  public final HorizontalRecyclerView highCreditsRecycler;

  @NonNull
  public final TextView highCreditsSub;

  @NonNull
  public final ImageView horizontalLoading;

  @NonNull
  public final ImageView horizontalLoadingHigh;

  /**
   * Holds a nested binding rather than a view: bind finds the included layout's root by ID and
   * passes it to JoinCommunityDialogBinding.bind, so its children are reached through this object.
   */
  @NonNull
  public final JoinCommunityDialogBinding joinCommunityDialog;

  @NonNull
  public final ImageView paginationLoading;

  @NonNull
  public final TextView preLaunchAppHeading;

  @NonNull
  public final RecyclerView preLaunchRecycler;

  @NonNull
  public final TextView preLaunchSub;

  @NonNull
  public final HorizontalRecyclerView recentlyAddedRecycler;

  @NonNull
  public final TextView recentyAdded;

  @NonNull
  public final TopBarView safeArea;

  @NonNull
  public final View safeSpace;

  @NonNull
  public final CustomElasticNestedScrollView scrollingPage;

  @NonNull
  public final TextView showMore;

  @NonNull
  public final LinearLayout space;

  /**
   * Built the same way as joinCommunityDialog, from the view with ID topBar passed to
   * TopBarDashboardBinding.bind.
   */
  @NonNull
  public final TopBarDashboardBinding topBar;

  @NonNull
  public final ImageView verticalLoading;

  private DashboardBinding(@NonNull RelativeLayout rootView, @NonNull TextView addApp,
      @NonNull TextView highCreditsHeading, @NonNull HorizontalRecyclerView highCreditsRecycler,
      @NonNull TextView highCreditsSub, @NonNull ImageView horizontalLoading,
      @NonNull ImageView horizontalLoadingHigh, @NonNull JoinCommunityDialogBinding joinCommunityDialog,
      @NonNull ImageView paginationLoading, @NonNull TextView preLaunchAppHeading,
      @NonNull RecyclerView preLaunchRecycler, @NonNull TextView preLaunchSub,
      @NonNull HorizontalRecyclerView recentlyAddedRecycler, @NonNull TextView recentyAdded,
      @NonNull TopBarView safeArea, @NonNull View safeSpace,
      @NonNull CustomElasticNestedScrollView scrollingPage, @NonNull TextView showMore,
      @NonNull LinearLayout space, @NonNull TopBarDashboardBinding topBar,
      @NonNull ImageView verticalLoading) {
    this.rootView = rootView;
    this.addApp = addApp;
    this.highCreditsHeading = highCreditsHeading;
    this.highCreditsRecycler = highCreditsRecycler;
    this.highCreditsSub = highCreditsSub;
    this.horizontalLoading = horizontalLoading;
    this.horizontalLoadingHigh = horizontalLoadingHigh;
    this.joinCommunityDialog = joinCommunityDialog;
    this.paginationLoading = paginationLoading;
    this.preLaunchAppHeading = preLaunchAppHeading;
    this.preLaunchRecycler = preLaunchRecycler;
    this.preLaunchSub = preLaunchSub;
    this.recentlyAddedRecycler = recentlyAddedRecycler;
    this.recentyAdded = recentyAdded;
    this.safeArea = safeArea;
    this.safeSpace = safeSpace;
    this.scrollingPage = scrollingPage;
    this.showMore = showMore;
    this.space = space;
    this.topBar = topBar;
    this.verticalLoading = verticalLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created without a parent's layout params and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only provides layout params; the explicit addView
    // below does the attaching, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, so when a check breaks out of this labelled block id names
    // the view that was missing and the code after the block can report it; lookups after the
    // failing one never run.
    missingId: {
      id = R.id.addApp;
      TextView addApp = ViewBindings.findChildViewById(rootView, id);
      if (addApp == null) {
        break missingId;
      }

      id = R.id.highCreditsHeading;
      TextView highCreditsHeading = ViewBindings.findChildViewById(rootView, id);
      if (highCreditsHeading == null) {
        break missingId;
      }

      id = R.id.highCreditsRecycler;
      HorizontalRecyclerView highCreditsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (highCreditsRecycler == null) {
        break missingId;
      }

      id = R.id.highCreditsSub;
      TextView highCreditsSub = ViewBindings.findChildViewById(rootView, id);
      if (highCreditsSub == null) {
        break missingId;
      }

      id = R.id.horizontalLoading;
      ImageView horizontalLoading = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLoading == null) {
        break missingId;
      }

      id = R.id.horizontalLoadingHigh;
      ImageView horizontalLoadingHigh = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLoadingHigh == null) {
        break missingId;
      }

      id = R.id.joinCommunityDialog;
      // Looked up as a plain View because the field holds a binding; the null check still guards
      // the lookup before the nested bind runs.
      View joinCommunityDialog = ViewBindings.findChildViewById(rootView, id);
      if (joinCommunityDialog == null) {
        break missingId;
      }
      // The nested bind runs right after its root is found, before the remaining lookups, so
      // anything it throws stops this method before paginationLoading is checked.
      JoinCommunityDialogBinding binding_joinCommunityDialog = JoinCommunityDialogBinding.bind(joinCommunityDialog);

      id = R.id.paginationLoading;
      ImageView paginationLoading = ViewBindings.findChildViewById(rootView, id);
      if (paginationLoading == null) {
        break missingId;
      }

      id = R.id.preLaunchAppHeading;
      TextView preLaunchAppHeading = ViewBindings.findChildViewById(rootView, id);
      if (preLaunchAppHeading == null) {
        break missingId;
      }

      id = R.id.preLaunchRecycler;
      RecyclerView preLaunchRecycler = ViewBindings.findChildViewById(rootView, id);
      if (preLaunchRecycler == null) {
        break missingId;
      }

      id = R.id.preLaunchSub;
      TextView preLaunchSub = ViewBindings.findChildViewById(rootView, id);
      if (preLaunchSub == null) {
        break missingId;
      }

      id = R.id.recentlyAddedRecycler;
      HorizontalRecyclerView recentlyAddedRecycler = ViewBindings.findChildViewById(rootView, id);
      if (recentlyAddedRecycler == null) {
        break missingId;
      }

      id = R.id.recentyAdded;
      TextView recentyAdded = ViewBindings.findChildViewById(rootView, id);
      if (recentyAdded == null) {
        break missingId;
      }

      id = R.id.safeArea;
      // A view with this ID whose class is not TopBarView fails with a ClassCastException at this
      // assignment rather than the missing-view message, as for every typed lookup here.
      TopBarView safeArea = ViewBindings.findChildViewById(rootView, id);
      if (safeArea == null) {
        break missingId;
      }

      id = R.id.safeSpace;
      View safeSpace = ViewBindings.findChildViewById(rootView, id);
      if (safeSpace == null) {
        break missingId;
      }

      id = R.id.scrollingPage;
      CustomElasticNestedScrollView scrollingPage = ViewBindings.findChildViewById(rootView, id);
      if (scrollingPage == null) {
        break missingId;
      }

      id = R.id.showMore;
      TextView showMore = ViewBindings.findChildViewById(rootView, id);
      if (showMore == null) {
        break missingId;
      }

      id = R.id.space;
      LinearLayout space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.topBar;
      // Again fetched as a plain View; it becomes the nested binding on the next line only after
      // the null check passes.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      TopBarDashboardBinding binding_topBar = TopBarDashboardBinding.bind(topBar);

      id = R.id.verticalLoading;
      ImageView verticalLoading = ViewBindings.findChildViewById(rootView, id);
      if (verticalLoading == null) {
        break missingId;
      }

      // Only reached once every lookup succeeded; the cast requires the root to be a
      // RelativeLayout, and the two nested bindings go in place of their views.
      return new DashboardBinding((RelativeLayout) rootView, addApp, highCreditsHeading,
          highCreditsRecycler, highCreditsSub, horizontalLoading, horizontalLoadingHigh,
          binding_joinCommunityDialog, paginationLoading, preLaunchAppHeading, preLaunchRecycler,
          preLaunchSub, recentlyAddedRecycler, recentyAdded, safeArea, safeSpace, scrollingPage,
          showMore, space, binding_topBar, verticalLoading);
    }
    // Example: if the first six lookups succeed but joinCommunityDialog is absent, id holds
    // R.id.joinCommunityDialog and the message ends in id/joinCommunityDialog, from
    // getResourceName's package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
