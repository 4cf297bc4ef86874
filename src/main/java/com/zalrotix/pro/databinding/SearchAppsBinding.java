/*
 * Gives typed access to the views of the search_apps layout. inflate creates the view tree and
 * passes it to bind, which looks up each required child by id and stops at the first one it cannot
 * find; otherwise it builds a holder of final fields. The topBar child is not stored as a plain
 * view. It is handed to SearchLayoutBinding.bind, so its own children are checked as well, and any
 * failure there surfaces from this bind call. Callers reach the root through getRoot and read the
 * public fields afterward.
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
import com.zalrotix.pro.utils.customViews.elasticView.CustomElasticNestedScrollView;

/**
 * Instances only come from bind, since the constructor is private; every field is set once there
 * and never changes.
 */
public final class SearchAppsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView completedAppsLoading;

  @NonNull
  public final RecyclerView completedAppsRecycle;

  @NonNull
  public final View safeArea;

  @NonNull
  public final View safeSpace;

  @NonNull
  public final CustomElasticNestedScrollView scrollingPage;

  @NonNull
  public final RecyclerView searchRecycler;

  @NonNull
  public final TextView searchResultEmpty;

  @NonNull
  public final LinearLayout searchResultLayout;

  @NonNull
  public final LinearLayout space;

  /**
   * Nested binding over the included search bar, built by SearchLayoutBinding.bind from the view
   * with id topBar, so its children are reached as topBar.searchText and so on.
   */
  @NonNull
  public final SearchLayoutBinding topBar;

  private SearchAppsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView completedAppsLoading, @NonNull RecyclerView completedAppsRecycle,
      @NonNull View safeArea, @NonNull View safeSpace,
      @NonNull CustomElasticNestedScrollView scrollingPage,
      @NonNull RecyclerView searchRecycler, @NonNull TextView searchResultEmpty,
      @NonNull LinearLayout searchResultLayout, @NonNull LinearLayout space,
      @NonNull SearchLayoutBinding topBar) {
    this.rootView = rootView;
    this.completedAppsLoading = completedAppsLoading;
    this.completedAppsRecycle = completedAppsRecycle;
    this.safeArea = safeArea;
    this.safeSpace = safeSpace;
    this.scrollingPage = scrollingPage;
    this.searchRecycler = searchRecycler;
    this.searchResultEmpty = searchResultEmpty;
    this.searchResultLayout = searchResultLayout;
    this.space = space;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchAppsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the inflater has no container to build the root's layout params
    // from; use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the call returns the layout root itself rather
    // than the parent, while the parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.search_apps, parent, false);
    // Attaching is done by hand here; passing true with a null parent throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchAppsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to the single error path below, with id
    // still holding the id that was being looked up.
    missingId: {
      id = R.id.completedAppsLoading;
      ImageView completedAppsLoading = ViewBindings.findChildViewById(rootView, id);
      if (completedAppsLoading == null) {
        break missingId;
      }

      id = R.id.completedAppsRecycle;
      RecyclerView completedAppsRecycle = ViewBindings.findChildViewById(rootView, id);
      if (completedAppsRecycle == null) {
        break missingId;
      }

      id = R.id.safeArea;
      View safeArea = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.searchRecycler;
      RecyclerView searchRecycler = ViewBindings.findChildViewById(rootView, id);
      if (searchRecycler == null) {
        break missingId;
      }

      id = R.id.searchResultEmpty;
      TextView searchResultEmpty = ViewBindings.findChildViewById(rootView, id);
      if (searchResultEmpty == null) {
        break missingId;
      }

      id = R.id.searchResultLayout;
      LinearLayout searchResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchResultLayout == null) {
        break missingId;
      }

      id = R.id.space;
      LinearLayout space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.topBar;
      // Looked up as a plain View because the next step wraps it in its own binding instead of
      // storing it directly.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // Can throw its own missing-view exception naming a child of the top bar, such as
      // searchText, and fails with a ClassCastException if the topBar view is not a
      // ConstraintLayout.
      SearchLayoutBinding binding_topBar = SearchLayoutBinding.bind(topBar);

      // Reached only when all ten lookups succeeded; the cast assumes the view passed in is the
      // search_apps root, a RelativeLayout.
      return new SearchAppsBinding((RelativeLayout) rootView, completedAppsLoading,
          completedAppsRecycle, safeArea, safeSpace, scrollingPage, searchRecycler,
          searchResultEmpty, searchResultLayout, space, binding_topBar);
    }
    // Example: if completedAppsLoading and completedAppsRecycle are found but safeArea is not, id
    // still equals R.id.safeArea here, so the message names safeArea's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
