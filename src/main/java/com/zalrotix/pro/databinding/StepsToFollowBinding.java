/*
 * Binds the steps_to_follow layout, whose root is a MotionLayout, to typed fields for its texts,
 * buttons, card and RecyclerView. inflate builds the tree and calls bind. bind first takes the
 * root itself as addAppInfo, then looks up eleven children in a fixed order, leaving at the first
 * missing one for a single error path that throws with that id's resource name. The root is cast
 * before any lookup, so a wrong root type fails with a ClassCastException before any missing-view
 * check runs.
 */
package com.zalrotix.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.zalrotix.pro.R;

public final class StepsToFollowBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  /**
   * Refers to the same MotionLayout as rootView, so getRoot() and addAppInfo are one object.
   */
  @NonNull
  public final MotionLayout addAppInfo;

  @NonNull
  public final View backgroundColor;

  @NonNull
  public final LinearLayout copyButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final MaterialCardView materialCardInfo;

  @NonNull
  public final LinearLayout myAppsHeading;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final TextView skip;

  @NonNull
  public final TextView steps;

  @NonNull
  public final RecyclerView stepsRecycler;

  @NonNull
  public final MaterialButton watchTutorial;

  private StepsToFollowBinding(@NonNull MotionLayout rootView, @NonNull MotionLayout addAppInfo,
      @NonNull View backgroundColor, @NonNull LinearLayout copyButton,
      @NonNull TextView description, @NonNull TextView emailText,
      @NonNull MaterialCardView materialCardInfo, @NonNull LinearLayout myAppsHeading,
      @NonNull MaterialButton nextButton, @NonNull TextView skip, @NonNull TextView steps,
      @NonNull RecyclerView stepsRecycler, @NonNull MaterialButton watchTutorial) {
    this.rootView = rootView;
    this.addAppInfo = addAppInfo;
    this.backgroundColor = backgroundColor;
    this.copyButton = copyButton;
    this.description = description;
    this.emailText = emailText;
    this.materialCardInfo = materialCardInfo;
    this.myAppsHeading = myAppsHeading;
    this.nextButton = nextButton;
    this.skip = skip;
    this.steps = steps;
    this.stepsRecycler = stepsRecycler;
    this.watchTutorial = watchTutorial;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepsToFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepsToFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned View is this layout's root. Attaching
    // happens below and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.steps_to_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepsToFollowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before the first lookup, while id is not yet assigned. A root that is not a
      // MotionLayout throws a ClassCastException here and never reaches the missing-id path.
      MotionLayout addAppInfo = (MotionLayout) rootView;

      id = R.id.backgroundColor;
      View backgroundColor = ViewBindings.findChildViewById(rootView, id);
      if (backgroundColor == null) {
        break missingId;
      }

      id = R.id.copyButton;
      LinearLayout copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.emailText;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.materialCardInfo;
      // Example: if backgroundColor through emailText were found but the card is missing, id is
      // R.id.materialCardInfo at the break and the error names it.
      MaterialCardView materialCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (materialCardInfo == null) {
        break missingId;
      }

      id = R.id.myAppsHeading;
      LinearLayout myAppsHeading = ViewBindings.findChildViewById(rootView, id);
      if (myAppsHeading == null) {
        break missingId;
      }

      id = R.id.nextButton;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.skip;
      TextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.steps;
      TextView steps = ViewBindings.findChildViewById(rootView, id);
      if (steps == null) {
        break missingId;
      }

      id = R.id.stepsRecycler;
      RecyclerView stepsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (stepsRecycler == null) {
        break missingId;
      }

      id = R.id.watchTutorial;
      MaterialButton watchTutorial = ViewBindings.findChildViewById(rootView, id);
      if (watchTutorial == null) {
        break missingId;
      }

      // rootView is cast again here and passed as both the root and addAppInfo.
      return new StepsToFollowBinding((MotionLayout) rootView, addAppInfo, backgroundColor,
          copyButton, description, emailText, materialCardInfo, myAppsHeading, nextButton, skip,
          steps, stepsRecycler, watchTutorial);
    }
    // Only reached through a break, and every break follows an assignment to id, so id is always
    // set here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
