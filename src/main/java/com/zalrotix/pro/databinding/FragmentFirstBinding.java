/*
 * Binds the fragment_first layout's recycler, next button and bottom spacer to final fields.
 * inflate builds the view tree and passes it to bind, which resolves the three ids in order and
 * constructs an instance only when all are found, otherwise throwing with the first missing id's
 * name.
 */
package com.zalrotix.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrotix.pro.R;

public final class FragmentFirstBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView introRecycler;

  @NonNull
  public final ImageButton nextButton;

  @NonNull
  public final View safeBottomSpace;

  /**
   * Private; reached only from bind, after every argument has been checked for null.
   */
  private FragmentFirstBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView introRecycler, @NonNull ImageButton nextButton,
      @NonNull View safeBottomSpace) {
    this.rootView = rootView;
    this.introRecycler = introRecycler;
    this.nextButton = nextButton;
    this.safeBottomSpace = safeBottomSpace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the layout params; it is attached below only when
    // attachToParent is true, and then it must be non-null.
    View root = inflater.inflate(R.layout.fragment_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFirstBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported below.
    int id;
    // On a failed check, break skips the return so that the throw reports the id last assigned.
    missingId: {
      id = R.id.introRecycler;
      RecyclerView introRecycler = ViewBindings.findChildViewById(rootView, id);
      if (introRecycler == null) {
        break missingId;
      }

      id = R.id.nextButton;
      ImageButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.safeBottomSpace;
      // Declared as plain View, so any view class carrying this id satisfies the lookup.
      View safeBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (safeBottomSpace == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new FragmentFirstBinding((RelativeLayout) rootView, introRecycler, nextButton,
          safeBottomSpace);
    }
    // For example, if nextButton is absent but introRecycler is present, id is R.id.nextButton and
    // the message ends in "id/nextButton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
