/*
 * Wraps the fragment_upload_apps_options layout, whose root is a RelativeLayout, in typed fields:
 * a top bar view and two included sub-layouts, each held as its own binding class. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up each required child by ID
 * and wraps the included ones. When an ID cannot be found, it stops at that ID and throws a
 * NullPointerException naming it.
 */
package com.zalrotix.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrotix.pro.R;
import com.zalrotix.pro.utils.customViews.safeSpace.TopBarView;

/**
 * This class holds a reference to views that have IDs in a layout file exposing them as public
 * final fields to be easily accessed by code.
 */
public final class FragmentUploadAppsOptionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding rather than a View. Its root is the view carrying the
   * insufficientCredits ID, and its fields are filled by InsufficientDialogBinding.bind.
   */
  @NonNull
  public final InsufficientDialogBinding insufficientCredits;

  @NonNull
  public final TopBarView topSp;

  @NonNull
  public final UploadAppsSheetBinding uploadApps;

  private FragmentUploadAppsOptionsBinding(@NonNull RelativeLayout rootView,
      @NonNull InsufficientDialogBinding insufficientCredits, @NonNull TopBarView topSp,
      @NonNull UploadAppsSheetBinding uploadApps) {
    this.rootView = rootView;
    this.insufficientCredits = insufficientCredits;
    this.topSp = topSp;
    this.uploadApps = uploadApps;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUploadAppsOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadAppsOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout parameters
    // for that parent without adding the view. Adding happens below, so passing attachToParent as
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_upload_apps_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUploadAppsOptionsBinding bind(@NonNull View rootView) {
    // Keeps the last ID tried, so after a break the error message can name the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.insufficientCredits;
      View insufficientCredits = ViewBindings.findChildViewById(rootView, id);
      if (insufficientCredits == null) {
        break missingId;
      }
      // The included layout is bound right away, so anything InsufficientDialogBinding.bind raises
      // surfaces before topSp is searched.
      InsufficientDialogBinding insufficientCredits_binding = InsufficientDialogBinding.bind(insufficientCredits);

      id = R.id.topSp;
      TopBarView topSp = ViewBindings.findChildViewById(rootView, id);
      if (topSp == null) {
        break missingId;
      }

      id = R.id.uploadApps;
      View uploadApps = ViewBindings.findChildViewById(rootView, id);
      if (uploadApps == null) {
        break missingId;
      }
      UploadAppsSheetBinding uploadApps_binding = UploadAppsSheetBinding.bind(uploadApps);

      // Reached only when all three lookups succeed. The cast assumes the inflated root is a
      // RelativeLayout, matching the type getRoot returns.
      return new FragmentUploadAppsOptionsBinding((RelativeLayout) rootView,
          insufficientCredits_binding, topSp, uploadApps_binding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
