/*
 * Binds the preview_image layout. Its MotionLayout root holds a PhotoView, a ShapeableImageView,
 * name and time text, a close label, a top bar, and three plain views. Both inflate overloads lead
 * into bind. bind resolves nine children by ID, takes the root itself as showPreviewDialog, and
 * throws on the first child it cannot find. The binding holds only references, so any text or
 * image set through its fields lives in the views themselves.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.zalrotix.pro.R;
import com.zalrotix.pro.utils.photoview.PhotoView;

public final class PreviewImageBinding implements ViewBinding {
  /**
   * Same object as showPreviewDialog, exposed through getRoot.
   */
  @NonNull
  private final MotionLayout rootView;

  /**
   * backgroundColorPre, profileDataView and safeSpacePreview are typed as plain View, so bind
   * accepts any widget class under those IDs without a cast failure.
   */
  @NonNull
  public final View backgroundColorPre;

  /**
   * A MaterialTextView here, while PreviewBinding types the same R.id.close as an ImageView; each
   * binding casts to its own layout's type.
   */
  @NonNull
  public final MaterialTextView close;

  @NonNull
  public final ShapeableImageView commentProfile;

  @NonNull
  public final TextView lastTime;

  @NonNull
  public final PhotoView previewImage;

  @NonNull
  public final View profileDataView;

  @NonNull
  public final View safeSpacePreview;

  @NonNull
  public final MotionLayout showPreviewDialog;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final TextView userNamePre;

  /**
   * Private, so only bind creates instances, and only after all nine lookups have succeeded.
   */
  private PreviewImageBinding(@NonNull MotionLayout rootView,
      @NonNull View backgroundColorPre, @NonNull MaterialTextView close,
      @NonNull ShapeableImageView commentProfile, @NonNull TextView lastTime,
      @NonNull PhotoView previewImage, @NonNull View profileDataView,
      @NonNull View safeSpacePreview, @NonNull MotionLayout showPreviewDialog,
      @NonNull LinearLayout topBar, @NonNull TextView userNamePre) {
    this.rootView = rootView;
    this.backgroundColorPre = backgroundColorPre;
    this.close = close;
    this.commentProfile = commentProfile;
    this.lastTime = lastTime;
    this.previewImage = previewImage;
    this.profileDataView = profileDataView;
    this.safeSpacePreview = safeSpacePreview;
    this.showPreviewDialog = showPreviewDialog;
    this.topBar = topBar;
    this.userNamePre = userNamePre;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no layout params are generated for the root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the value passed to bind is the layout root rather than
    // the parent; parent, when given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.preview_image, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewImageBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block; its ID is then reported.
    int id;
    missingId: {
      id = R.id.backgroundColorPre;
      View backgroundColorPre = ViewBindings.findChildViewById(rootView, id);
      if (backgroundColorPre == null) {
        break missingId;
      }

      // R.id values are shared across layouts, so this is the same ID as PreviewBinding's close;
      // the lookup is scoped to this rootView, so the two layouts do not interfere.
      id = R.id.close;
      MaterialTextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.commentProfile;
      ShapeableImageView commentProfile = ViewBindings.findChildViewById(rootView, id);
      if (commentProfile == null) {
        break missingId;
      }

      id = R.id.lastTime;
      TextView lastTime = ViewBindings.findChildViewById(rootView, id);
      if (lastTime == null) {
        break missingId;
      }

      id = R.id.previewImage;
      PhotoView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.profileDataView;
      View profileDataView = ViewBindings.findChildViewById(rootView, id);
      if (profileDataView == null) {
        break missingId;
      }

      id = R.id.safeSpacePreview;
      View safeSpacePreview = ViewBindings.findChildViewById(rootView, id);
      if (safeSpacePreview == null) {
        break missingId;
      }

      // A root cast placed between lookups; it touches no ID, so a failure here is a
      // ClassCastException rather than the missing-view report.
      MotionLayout showPreviewDialog = (MotionLayout) rootView;

      id = R.id.topBar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // If topBar and userNamePre were both absent, topBar would be reported, since the first
      // failed check leaves the block.
      id = R.id.userNamePre;
      TextView userNamePre = ViewBindings.findChildViewById(rootView, id);
      if (userNamePre == null) {
        break missingId;
      }

      // The root is cast twice, once for rootView and once earlier for showPreviewDialog; both
      // casts yield the same instance.
      return new PreviewImageBinding((MotionLayout) rootView, backgroundColorPre, close,
          commentProfile, lastTime, previewImage, profileDataView, safeSpacePreview,
          showPreviewDialog, topBar, userNamePre);
    }
    // The resource name, such as "com.zalrotix.pro:id/topBar", identifies which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is only the fixed prefix joined to the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
