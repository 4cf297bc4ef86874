/*
 * Binds the views of the join_community_dialog layout to typed fields for the dialog code to use.
 * inflate builds the tree and hands its root to bind. bind searches for ten children in a fixed
 * order, reuses the root itself as dialogExpand, and returns a single instance holding all of
 * them. If any child is absent, bind throws instead of returning, so a binding never holds a null
 * field.
 */
package com.zalrotix.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalrotix.pro.R;
import com.zalrotix.pro.utils.customViews.smoothCorner.ContinuousCornerCardView;

public final class JoinCommunityDialogBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final View backgroundColorJoin;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final LinearLayout conformation;

  @NonNull
  public final TextView description;

  /**
   * Filled by casting the root rather than by an ID lookup, so it is identical to getRoot.
   */
  @NonNull
  public final MotionLayout dialogExpand;

  @NonNull
  public final TextView emailId;

  @NonNull
  public final MaterialTextView heading;

  @NonNull
  public final ContinuousCornerCardView materialCardViewJoin;

  @NonNull
  public final MaterialButton negative;

  @NonNull
  public final MaterialButton positive;

  private JoinCommunityDialogBinding(@NonNull MotionLayout rootView,
      @NonNull View backgroundColorJoin, @NonNull AppCompatCheckBox checkBox,
      @NonNull TextView confirm, @NonNull LinearLayout conformation, @NonNull TextView description,
      @NonNull MotionLayout dialogExpand, @NonNull TextView emailId,
      @NonNull MaterialTextView heading, @NonNull ContinuousCornerCardView materialCardViewJoin,
      @NonNull MaterialButton negative, @NonNull MaterialButton positive) {
    this.rootView = rootView;
    this.backgroundColorJoin = backgroundColorJoin;
    this.checkBox = checkBox;
    this.confirm = confirm;
    this.conformation = conformation;
    this.description = description;
    this.dialogExpand = dialogExpand;
    this.emailId = emailId;
    this.heading = heading;
    this.materialCardViewJoin = materialCardViewJoin;
    this.negative = negative;
    this.positive = positive;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JoinCommunityDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, leaving the caller to place getRoot into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JoinCommunityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; a requested attach happens afterwards through
    // addView, and the tree is not bound until then.
    View root = inflater.inflate(R.layout.join_community_dialog, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers must pair attaching
    // with a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JoinCommunityDialogBinding bind(@NonNull View rootView) {
    // Tracks the ID being searched for, so the code after the block can report exactly which
    // lookup came back null.
    int id;
    // Lookups run in field order and stop at the first failure. If both checkBox and emailId were
    // missing, only checkBox would be reported, because its lookup runs first.
    missingId: {
      id = R.id.backgroundColorJoin;
      View backgroundColorJoin = ViewBindings.findChildViewById(rootView, id);
      if (backgroundColorJoin == null) {
        break missingId;
      }

      id = R.id.checkBox;
      // The result is cast to the declared type at assignment; a view with this ID but of another
      // class throws ClassCastException instead of breaking out.
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.conformation;
      LinearLayout conformation = ViewBindings.findChildViewById(rootView, id);
      if (conformation == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout root is not a MotionLayout; that
      // failure is not turned into the missing-ID message.
      MotionLayout dialogExpand = (MotionLayout) rootView;

      id = R.id.emailId;
      TextView emailId = ViewBindings.findChildViewById(rootView, id);
      if (emailId == null) {
        break missingId;
      }

      id = R.id.heading;
      MaterialTextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.materialCardViewJoin;
      ContinuousCornerCardView materialCardViewJoin = ViewBindings.findChildViewById(rootView, id);
      if (materialCardViewJoin == null) {
        break missingId;
      }

      id = R.id.negative;
      MaterialButton negative = ViewBindings.findChildViewById(rootView, id);
      if (negative == null) {
        break missingId;
      }

      id = R.id.positive;
      MaterialButton positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      return new JoinCommunityDialogBinding((MotionLayout) rootView, backgroundColorJoin, checkBox,
          confirm, conformation, description, dialogExpand, emailId, heading, materialCardViewJoin,
          negative, positive);
    }
    // Reached only through a break; the resource name turns the numeric ID into something
    // readable, ending in id/checkBox for example.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with the resource name reports the absent view; callers see it from
    // bind or from either inflate overload.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
