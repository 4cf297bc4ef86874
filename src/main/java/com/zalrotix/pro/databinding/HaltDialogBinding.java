/*
 * Inflates the halt_dialog layout, whose root is a MotionLayout, and collects typed references to
 * its views into an immutable holder. Both inflate overloads end in bind, which resolves five
 * child views by ID in order and hands them to the private constructor. The root itself is exposed
 * twice, through getRoot and as haltMotion. If a child view is absent, bind throws a
 * NullPointerException carrying that view's resource name.
 */
package com.zalrotix.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalrotix.pro.R;
import com.zalrotix.pro.utils.customViews.smoothCorner.ContinuousCornerCardView;

public final class HaltDialogBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final View backgroundColor;

  @NonNull
  public final MaterialButton close;

  @NonNull
  public final TextView description;

  /**
   * Same object as rootView; bind takes it from the root instead of looking it up.
   */
  @NonNull
  public final MotionLayout haltMotion;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ContinuousCornerCardView materialCardView;

  private HaltDialogBinding(@NonNull MotionLayout rootView, @NonNull View backgroundColor,
      @NonNull MaterialButton close, @NonNull TextView description,
      @NonNull MotionLayout haltMotion, @NonNull TextView heading,
      @NonNull ContinuousCornerCardView materialCardView) {
    this.rootView = rootView;
    this.backgroundColor = backgroundColor;
    this.close = close;
    this.description = description;
    this.haltMotion = haltMotion;
    this.heading = heading;
    this.materialCardView = materialCardView;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HaltDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HaltDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root, not parent, reaches bind; parent still
    // supplies layout params when given.
    View root = inflater.inflate(R.layout.halt_dialog, parent, false);
    // A true attachToParent requires a non-null parent, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HaltDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource ID.
    int id;
    // id always holds the ID being looked up, so the code after the block can name the view that
    // failed; once one is missing, later views are not checked.
    missingId: {
      id = R.id.backgroundColor;
      View backgroundColor = ViewBindings.findChildViewById(rootView, id);
      if (backgroundColor == null) {
        break missingId;
      }

      id = R.id.close;
      MaterialButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // No lookup or null check here because the root itself is the MotionLayout; the cast throws
      // ClassCastException if the layout root is some other type.
      MotionLayout haltMotion = (MotionLayout) rootView;

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.materialCardView;
      ContinuousCornerCardView materialCardView = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView == null) {
        break missingId;
      }

      return new HaltDialogBinding((MotionLayout) rootView, backgroundColor, close, description,
          haltMotion, heading, materialCardView);
    }
    // Converts the failed numeric ID into its package:type/name string so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
