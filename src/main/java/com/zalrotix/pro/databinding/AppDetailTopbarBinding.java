/*
 * Binds the app_detail_topbar layout, whose ConstraintLayout root is exposed both through getRoot
 * and as detailPageTopBarMotion, plus two required children, backArrow and safeSpace. inflate
 * builds the tree and delegates to bind, which either returns a fully populated binding or throws
 * naming the first missing id.
 */
package com.zalrotix.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrotix.pro.R;

public final class AppDetailTopbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final ConstraintLayout detailPageTopBarMotion;

  @NonNull
  public final View safeSpace;

  private AppDetailTopbarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backArrow,
      @NonNull ConstraintLayout detailPageTopBarMotion, @NonNull View safeSpace) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.detailPageTopBarMotion = detailPageTopBarMotion;
    this.safeSpace = safeSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDetailTopbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets false and addView is called afterwards, so attaching happens only when
   * requested. Passing attachToParent as true requires a non-null parent.
   */
  @NonNull
  public static AppDetailTopbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_detail_topbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDetailTopbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.backArrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      // No lookup here: this field is the root view cast to ConstraintLayout, which throws
      // ClassCastException for any other root type.
      ConstraintLayout detailPageTopBarMotion = (ConstraintLayout) rootView;

      id = R.id.safeSpace;
      View safeSpace = ViewBindings.findChildViewById(rootView, id);
      if (safeSpace == null) {
        break missingId;
      }

      return new AppDetailTopbarBinding((ConstraintLayout) rootView, backArrow,
          detailPageTopBarMotion, safeSpace);
    }
    // If backArrow is missing, id still equals R.id.backArrow and its resource name goes into the
    // message. safeSpace is only checked after backArrow has been found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
