/*
 * Binds the search_layout view tree to typed fields. inflate builds the tree, and bind checks that
 * clearText, searchLayout and searchText exist under the root, throwing on the first one that is
 * absent. The root, a ConstraintLayout, is exposed both through getRoot and as topBarMotion.
 * SearchAppsBinding calls bind on its included top bar, so a failure here also stops that binding.
 */
package com.zalrotix.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrotix.pro.R;

public final class SearchLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clearText;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final EditText searchText;

  /**
   * Same object as the root view, not a separate child; bind fills it by casting rootView.
   */
  @NonNull
  public final ConstraintLayout topBarMotion;

  private SearchLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView clearText,
      @NonNull LinearLayout searchLayout, @NonNull EditText searchText,
      @NonNull ConstraintLayout topBarMotion) {
    this.rootView = rootView;
    this.clearText = clearText;
    this.searchLayout = searchLayout;
    this.searchText = searchText;
    this.topBarMotion = topBarMotion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root to parent afterwards when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clearText;
      ImageView clearText = ViewBindings.findChildViewById(rootView, id);
      if (clearText == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.searchText;
      EditText searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      // No lookup here: the root itself plays this role, so no missing-view error can occur for
      // it. A root that is not a ConstraintLayout fails this cast with a ClassCastException.
      ConstraintLayout topBarMotion = (ConstraintLayout) rootView;

      return new SearchLayoutBinding((ConstraintLayout) rootView, clearText, searchLayout,
          searchText, topBarMotion);
    }
    // id holds the lookup that failed; for example, a missing searchText gives a message ending in
    // searchText's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
