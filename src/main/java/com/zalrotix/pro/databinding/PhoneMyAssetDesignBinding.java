/*
 * Gives typed access to the phone_my_asset_design layout through seven final fields, with a
 * LinearLayout root. inflate creates the view tree and passes its root to bind. bind resolves
 * description, heading, info, openCanva, share, thumbnailImage and webViewContainer in that order,
 * then builds the instance. If any child is absent, no instance is made and a NullPointerException
 * names the first missing id.
 */
package com.zalrotix.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalrotix.pro.R;

public final class PhoneMyAssetDesignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView heading;

  @NonNull
  public final LinearLayout info;

  @NonNull
  public final LinearLayout openCanva;

  @NonNull
  public final MaterialButton share;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final FrameLayout webViewContainer;

  private PhoneMyAssetDesignBinding(@NonNull LinearLayout rootView, @NonNull TextView description,
      @NonNull TextView heading, @NonNull LinearLayout info, @NonNull LinearLayout openCanva,
      @NonNull MaterialButton share, @NonNull ImageView thumbnailImage,
      @NonNull FrameLayout webViewContainer) {
    this.rootView = rootView;
    this.description = description;
    this.heading = heading;
    this.info = info;
    this.openCanva = openCanva;
    this.share = share;
    this.thumbnailImage = thumbnailImage;
    this.webViewContainer = webViewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneMyAssetDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false makes the inflater return the layout root instead of parent,
   * which is what bind expects. When attachToParent is true, parent must be non-null for addView.
   */
  @NonNull
  public static PhoneMyAssetDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.phone_my_asset_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneMyAssetDesignBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    // The labelled block acts as an early exit. Each failed lookup breaks out with id set to that
    // child, so if share is absent, thumbnailImage and webViewContainer are not searched and the
    // error names share.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.info;
      LinearLayout info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.openCanva;
      LinearLayout openCanva = ViewBindings.findChildViewById(rootView, id);
      if (openCanva == null) {
        break missingId;
      }

      id = R.id.share;
      MaterialButton share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.thumbnailImage;
      // The declared types drive the implicit cast of each lookup result: an id bound to a view of
      // another class throws ClassCastException here rather than at use.
      ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = R.id.webViewContainer;
      FrameLayout webViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webViewContainer == null) {
        break missingId;
      }

      // The root cast runs last, after all children are found. A root that is not a LinearLayout
      // throws ClassCastException.
      return new PhoneMyAssetDesignBinding((LinearLayout) rootView, description, heading, info,
          openCanva, share, thumbnailImage, webViewContainer);
    }
    // getResourceName expands the integer id into its full resource name, so the message reads as
    // a name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
