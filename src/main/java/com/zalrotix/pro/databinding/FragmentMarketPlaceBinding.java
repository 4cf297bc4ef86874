/*
 * Gives typed access to the market place layout: a gallery RecyclerView, a gradient title, the
 * scroll container, and an included upload dialog exposed as its own AppUploadedDialogBinding.
 * inflate builds R.layout.fragment_market_place and passes the root to bind. bind checks each id
 * in order and either returns a complete instance or throws, naming the first id it could not
 * find.
 */
package com.zalrotix.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrotix.pro.R;
import com.zalrotix.pro.utils.customViews.elasticView.CustomElasticNestedScrollView;
import com.zalrotix.pro.utils.customViews.textview.GradientTextView;

public final class FragmentMarketPlaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppUploadedDialogBinding appUploaded;

  /**
   * Same object as rootView: bind fills it by casting the root rather than by searching its
   * children.
   */
  @NonNull
  public final ConstraintLayout bottomSheetDetail;

  @NonNull
  public final RecyclerView galleryItems;

  @NonNull
  public final GradientTextView gradientTextView;

  @NonNull
  public final CustomElasticNestedScrollView scrollContent;

  private FragmentMarketPlaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppUploadedDialogBinding appUploaded,
      @NonNull ConstraintLayout bottomSheetDetail, @NonNull RecyclerView galleryItems,
      @NonNull GradientTextView gradientTextView,
      @NonNull CustomElasticNestedScrollView scrollContent) {
    this.rootView = rootView;
    this.appUploaded = appUploaded;
    this.bottomSheetDetail = bottomSheetDetail;
    this.galleryItems = galleryItems;
    this.gradientTextView = gradientTextView;
    this.scrollContent = scrollContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
return rootView;
  }

  @NonNull
  public static FragmentMarketPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added to parent only on request, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_market_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketPlaceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first lookup that returns null breaks out of this block and leaves its id in id for the
    // error message after the block.
    missingId: {
      id = R.id.appUploaded;
      View appUploaded = ViewBindings.findChildViewById(rootView, id);
      if (appUploaded == null) {
        break missingId;
      }
      // The included dialog layout is wrapped in its own binding as soon as its view is found,
      // before galleryItems and the rest are looked up.
      AppUploadedDialogBinding binding_appUploaded = AppUploadedDialogBinding.bind(appUploaded);

      // Taken by a cast with no null check; a root that is not a ConstraintLayout throws
      // ClassCastException here, before the remaining lookups run.
      ConstraintLayout bottomSheetDetail = (ConstraintLayout) rootView;

      id = R.id.galleryItems;
      RecyclerView galleryItems = ViewBindings.findChildViewById(rootView, id);
      if (galleryItems == null) {
        break missingId;
      }

      id = R.id.gradientTextView;
      GradientTextView gradientTextView = ViewBindings.findChildViewById(rootView, id);
      if (gradientTextView == null) {
        break missingId;
      }

      id = R.id.scrollContent;
      CustomElasticNestedScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      // The root argument and bottomSheetDetail are the same ConstraintLayout, so getRoot and
      // bottomSheetDetail return one object.
      return new FragmentMarketPlaceBinding((ConstraintLayout) rootView, binding_appUploaded,
          bottomSheetDetail, galleryItems, gradientTextView, scrollContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
