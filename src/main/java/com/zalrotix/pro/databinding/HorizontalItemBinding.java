/*
 * Binds the horizontal_item layout, whose root is a LinearLayout, and exposes its single
 * RecyclerView. inflate always ends in bind, which either returns the binding or throws naming the
 * missing id.
 */
package com.zalrotix.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrotix.pro.R;

public final class HorizontalItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView verticalRecyclerView;

  private HorizontalItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView verticalRecyclerView) {
    this.rootView = rootView;
    this.verticalRecyclerView = verticalRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root for bind. parent still
    // supplies its LayoutParams, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.horizontal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.verticalRecyclerView;
      RecyclerView verticalRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (verticalRecyclerView == null) {
        break missingId;
      }

      // The root is cast only here, after the lookup succeeds; a root that is not a LinearLayout
      // throws ClassCastException.
      return new HorizontalItemBinding((LinearLayout) rootView, verticalRecyclerView);
    }
    // Reached only when verticalRecyclerView is absent from the root's descendants, so the message
    // always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
