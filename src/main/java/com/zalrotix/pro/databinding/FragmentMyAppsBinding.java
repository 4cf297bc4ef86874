/*
 * Ties the views of the fragment_my_apps layout to typed fields, so callers reach them without
 * doing their own lookups. Callers start from an inflate method, which inflates the layout and
 * passes the root to bind, or they call bind on a root that is already inflated. bind looks up
 * each required child by ID in a fixed order. It either builds the object holding every reference
 * or throws, naming the first ID it could not find. Two of the children are wrapped in nested
 * binding objects rather than stored as raw views.
 */
package com.zalrotix.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalrotix.pro.R;

/**
 * Holds view references only, with no other state; every field is set once by the private
 * constructor, which only bind calls.
 */
public final class FragmentMyAppsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton addAppButton;

  @NonNull
  public final View fadeBg;

  @NonNull
  public final RecyclerView highCreditRecycler;

  /**
   * Stores the nested binding for the view found under R.id.insufficientCredits, not that view
   * itself.
   */
  @NonNull
  public final InsufficientDialogBinding insufficientCredits;

  @NonNull
  public final TextView noAppsText;

  @NonNull
  public final LinearLayout noResult;

  @NonNull
  public final View safeScroll;

  @NonNull
  public final View safeSpaceTop;

  /**
   * Stores the nested binding built from the view found under R.id.topBar.
   */
  @NonNull
  public final TopBarOfPageBinding topBar;

  @NonNull
  public final ImageView verticalLoading;

  private FragmentMyAppsBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton addAppButton, @NonNull View fadeBg,
      @NonNull RecyclerView highCreditRecycler,
      @NonNull InsufficientDialogBinding insufficientCredits, @NonNull TextView noAppsText,
      @NonNull LinearLayout noResult, @NonNull View safeScroll, @NonNull View safeSpaceTop,
      @NonNull TopBarOfPageBinding topBar, @NonNull ImageView verticalLoading) {
    this.rootView = rootView;
    this.addAppButton = addAppButton;
    this.fadeBg = fadeBg;
    this.highCreditRecycler = highCreditRecycler;
    this.insufficientCredits = insufficientCredits;
    this.noAppsText = noAppsText;
    this.noResult = noResult;
    this.safeScroll = safeScroll;
    this.safeSpaceTop = safeSpaceTop;
    this.topBar = topBar;
    this.verticalLoading = verticalLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the outer RelativeLayout; bind casts the given root to this type, so the layout's
    // top element must be a RelativeLayout.
    return rootView;
  }

  @NonNull
  public static FragmentMyAppsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent fixed to false so the parent can still supply layout params,
    // then attaches by hand; when attachToParent is true, parent must be non-null because addView
    // is called on it.
    View root = inflater.inflate(R.layout.fragment_my_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAppsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // id is reassigned before every lookup, so after a break it still holds the failing ID; for
      // example, if fadeBg is absent the block exits with id equal to R.id.fadeBg, and the later
      // views are never searched.
      id = R.id.addAppButton;
      MaterialButton addAppButton = ViewBindings.findChildViewById(rootView, id);
      if (addAppButton == null) {
        break missingId;
      }

      id = R.id.fadeBg;
      View fadeBg = ViewBindings.findChildViewById(rootView, id);
      if (fadeBg == null) {
        break missingId;
      }

      id = R.id.highCreditRecycler;
      RecyclerView highCreditRecycler = ViewBindings.findChildViewById(rootView, id);
      if (highCreditRecycler == null) {
        break missingId;
      }

      id = R.id.insufficientCredits;
      // Looked up as a plain View and wrapped only after the null check, because the field keeps a
      // nested binding.
      View insufficientCredits = ViewBindings.findChildViewById(rootView, id);
      if (insufficientCredits == null) {
        break missingId;
      }
      InsufficientDialogBinding insufficientCreditsBinding = InsufficientDialogBinding.bind(insufficientCredits);

      id = R.id.noAppsText;
      TextView noAppsText = ViewBindings.findChildViewById(rootView, id);
      if (noAppsText == null) {
        break missingId;
      }

      id = R.id.noResult;
      LinearLayout noResult = ViewBindings.findChildViewById(rootView, id);
      if (noResult == null) {
        break missingId;
      }

      id = R.id.safeScroll;
      View safeScroll = ViewBindings.findChildViewById(rootView, id);
      if (safeScroll == null) {
        break missingId;
      }

      id = R.id.safeSpaceTop;
      View safeSpaceTop = ViewBindings.findChildViewById(rootView, id);
      if (safeSpaceTop == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      TopBarOfPageBinding topBarBinding = TopBarOfPageBinding.bind(topBar);

      id = R.id.verticalLoading;
      ImageView verticalLoading = ViewBindings.findChildViewById(rootView, id);
      if (verticalLoading == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new FragmentMyAppsBinding((RelativeLayout) rootView, addAppButton, fadeBg,
          highCreditRecycler, insufficientCreditsBinding, noAppsText, noResult, safeScroll,
          safeSpaceTop, topBarBinding, verticalLoading);
    }
    // getResourceName turns the numeric ID into its resource name, so the exception message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
