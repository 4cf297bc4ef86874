/*
 * Gives typed access to the views of the achievement_detail_page layout: a close button, an icon,
 * four text views and the LinearLayout root, which also serves as dataCard. inflate always
 * inflates unattached, adds the root to the parent only when asked, and then delegates to bind.
 * bind checks the ids in alphabetical order (close, iconImage, info, name, processCountText,
 * status). It stops at the first one absent from the view tree and throws with that id's resource
 * name, so only a complete tree yields a binding.
 */
package com.zalrotix.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalrotix.pro.R;

/**
 * Binding for R.layout.achievement_detail_page. dataCard and the root are the same view.
 */
public final class AchievementDetailPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton close;

  @NonNull
  public final LinearLayout dataCard;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView processCountText;

  @NonNull
  public final TextView status;

  private AchievementDetailPageBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton close, @NonNull LinearLayout dataCard, @NonNull ImageView iconImage,
      @NonNull TextView info, @NonNull TextView name, @NonNull TextView processCountText,
      @NonNull TextView status) {
    this.rootView = rootView;
    this.close = close;
    this.dataCard = dataCard;
    this.iconImage = iconImage;
    this.info = info;
    this.name = name;
    this.processCountText = processCountText;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AchievementDetailPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout parameters from the XML are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AchievementDetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching; attaching is left to the addView
    // below. A true attachToParent with a null parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.achievement_detail_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AchievementDetailPageBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which the exception below names.
    int id;
    missingId: {
      id = R.id.close;
      MaterialButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // dataCard is the root itself, so no lookup can fail for it; a root of another type throws
      // ClassCastException rather than the missing-view exception.
      LinearLayout dataCard = (LinearLayout) rootView;

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.processCountText;
      TextView processCountText = ViewBindings.findChildViewById(rootView, id);
      if (processCountText == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // The same root reference is passed twice, once as the private root and once as the public
      // dataCard.
      return new AchievementDetailPageBinding((LinearLayout) rootView, close, dataCard, iconImage,
          info, name, processCountText, status);
    }
    // Reached only through a break, when id holds the lookup that failed; the message carries its
    // full resource name rather than the bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
