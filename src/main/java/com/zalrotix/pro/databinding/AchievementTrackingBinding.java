/*
 * Gives typed access to the views of the achievement_tracking layout, whose root is a
 * MaterialCardView exposed again as trackingUiLay. The card holds an icon, a name, a ProgressBar
 * and a progress text. inflate always inflates without attaching, adds the root to the parent
 * itself when asked, and then calls bind. bind finds the four children in a fixed order and builds
 * the binding only when all of them exist. Otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.zalrotix.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zalrotix.pro.R;

/**
 * Binding for R.layout.achievement_tracking. trackingUiLay and the root are the same view.
 */
public final class AchievementTrackingBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView achievementIcon;

  @NonNull
  public final TextView achievementName;

  @NonNull
  public final ProgressBar progressOfThis;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final MaterialCardView trackingUiLay;

  private AchievementTrackingBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView achievementIcon, @NonNull TextView achievementName,
      @NonNull ProgressBar progressOfThis, @NonNull TextView progressText,
      @NonNull MaterialCardView trackingUiLay) {
    this.rootView = rootView;
    this.achievementIcon = achievementIcon;
    this.achievementName = achievementName;
    this.progressOfThis = progressOfThis;
    this.progressText = progressText;
    this.trackingUiLay = trackingUiLay;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // Returns the card type rather than a plain View, so callers reach card-specific properties
    // without a cast.
    return rootView;
  }

  @NonNull
  public static AchievementTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AchievementTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached even when a parent is given; the parent only shapes the
    // layout parameters. A true attachToParent with a null parent makes the addView below throw.
    View root = inflater.inflate(R.layout.achievement_tracking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AchievementTrackingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which the exception below names.
    int id;
    missingId: {
      id = R.id.achievementIcon;
      ImageView achievementIcon = ViewBindings.findChildViewById(rootView, id);
      if (achievementIcon == null) {
        break missingId;
      }

      id = R.id.achievementName;
      TextView achievementName = ViewBindings.findChildViewById(rootView, id);
      if (achievementName == null) {
        break missingId;
      }

      id = R.id.progressOfThis;
      ProgressBar progressOfThis = ViewBindings.findChildViewById(rootView, id);
      if (progressOfThis == null) {
        break missingId;
      }

      id = R.id.progressText;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      // The root card is the tracking layout itself, so it is cast after the child lookups instead
      // of being searched for; a root of another class throws ClassCastException here.
      MaterialCardView trackingUiLay = (MaterialCardView) rootView;

      // Both the private root and trackingUiLay receive the same card instance.
      return new AchievementTrackingBinding((MaterialCardView) rootView, achievementIcon,
          achievementName, progressOfThis, progressText, trackingUiLay);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly the
    // view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
