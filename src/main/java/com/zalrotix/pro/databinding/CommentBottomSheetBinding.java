/*
 * Holds typed references to the views of the comment_bottom_sheet layout, whose root is a
 * RelativeLayout. Both inflate overloads build the layout and pass its root to bind. bind can also
 * be called on a view tree that already exists. bind finds every required child by ID in a fixed
 * order and hands them all to the private constructor, so a finished object never holds a null
 * field. If a required view is absent, no binding is built, and a NullPointerException names the
 * first missing ID.
 */
package com.zalrotix.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalrotix.pro.R;

public final class CommentBottomSheetBinding implements ViewBinding {
  /**
   * Same object as commentSheet, because bind passes the root for both; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addCommentTitle;

  @NonNull
  public final TextView appNameTitle;

  @NonNull
  public final ImageView attachFile;

  @NonNull
  public final LinearLayout commentBox;

  @NonNull
  public final RelativeLayout commentInfo;

  @NonNull
  public final EditText commentIt;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final LinearLayout commentRules;

  @NonNull
  public final View commentSafeSpace;

  /**
   * Not looked up by ID: this is the root view itself, so changing its visibility or layout
   * affects the whole sheet.
   */
  @NonNull
  public final RelativeLayout commentSheet;

  @NonNull
  public final TextView commentStrength;

  @NonNull
  public final ImageView deleteSelectedFile;

  @NonNull
  public final View extraSpaceTextView;

  @NonNull
  public final RelativeLayout fileNameLayout;

  @NonNull
  public final SeekBar gradientSeekBar;

  @NonNull
  public final LottieAnimationView iphoneLoader;

  @NonNull
  public final LottieAnimationView iphoneLoaderAttach;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final ImageView sendComment;

  @NonNull
  public final View topSpace;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private CommentBottomSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addCommentTitle, @NonNull TextView appNameTitle,
      @NonNull ImageView attachFile, @NonNull LinearLayout commentBox,
      @NonNull RelativeLayout commentInfo, @NonNull EditText commentIt,
      @NonNull LinearLayout commentLayout, @NonNull LinearLayout commentRules,
      @NonNull View commentSafeSpace, @NonNull RelativeLayout commentSheet,
      @NonNull TextView commentStrength, @NonNull ImageView deleteSelectedFile,
      @NonNull View extraSpaceTextView, @NonNull RelativeLayout fileNameLayout,
      @NonNull SeekBar gradientSeekBar, @NonNull LottieAnimationView iphoneLoader,
      @NonNull LottieAnimationView iphoneLoaderAttach, @NonNull ImageView previewImage,
      @NonNull ImageView sendComment, @NonNull View topSpace) {
    this.rootView = rootView;
    this.addCommentTitle = addCommentTitle;
    this.appNameTitle = appNameTitle;
    this.attachFile = attachFile;
    this.commentBox = commentBox;
    this.commentInfo = commentInfo;
    this.commentIt = commentIt;
    this.commentLayout = commentLayout;
    this.commentRules = commentRules;
    this.commentSafeSpace = commentSafeSpace;
    this.commentSheet = commentSheet;
    this.commentStrength = commentStrength;
    this.deleteSelectedFile = deleteSelectedFile;
    this.extraSpaceTextView = extraSpaceTextView;
    this.fileNameLayout = fileNameLayout;
    this.gradientSeekBar = gradientSeekBar;
    this.iphoneLoader = iphoneLoader;
    this.iphoneLoaderAttach = iphoneLoaderAttach;
    this.previewImage = previewImage;
    this.sendComment = sendComment;
    this.topSpace = topSpace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is neither attached nor given layout params
   * from a parent.
   */
  @NonNull
  public static CommentBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static CommentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its LayoutParams are generated for the root. attachToRoot is
    // false so the inflater returns the inflated root and not the parent, which bind needs.
    // Attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.comment_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its ID in id before searching, so when a search returns null, id still
   * holds the ID to report. A found view of the wrong class fails at the assignment with
   * ClassCastException, not with the missing-view error.
   */
  @NonNull
  public static CommentBottomSheetBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below.
    int id;
    // A failed check breaks out of this labelled block and skips the return at its end. The only
    // way past the block is such a break.
    missingId: {
      id = R.id.addCommentTitle;
      TextView addCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (addCommentTitle == null) {
        break missingId;
      }

      id = R.id.appNameTitle;
      TextView appNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (appNameTitle == null) {
        break missingId;
      }

      id = R.id.attachFile;
      ImageView attachFile = ViewBindings.findChildViewById(rootView, id);
      if (attachFile == null) {
        break missingId;
      }

      id = R.id.commentBox;
      LinearLayout commentBox = ViewBindings.findChildViewById(rootView, id);
      if (commentBox == null) {
        break missingId;
      }

      id = R.id.commentInfo;
      RelativeLayout commentInfo = ViewBindings.findChildViewById(rootView, id);
      if (commentInfo == null) {
        break missingId;
      }

      id = R.id.commentIt;
      EditText commentIt = ViewBindings.findChildViewById(rootView, id);
      if (commentIt == null) {
        break missingId;
      }

      id = R.id.commentLayout;
      LinearLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.commentRules;
      LinearLayout commentRules = ViewBindings.findChildViewById(rootView, id);
      if (commentRules == null) {
        break missingId;
      }

      id = R.id.commentSafeSpace;
      View commentSafeSpace = ViewBindings.findChildViewById(rootView, id);
      if (commentSafeSpace == null) {
        break missingId;
      }

      // The root is used directly instead of a lookup, so id is left unchanged. A root that is not
      // a RelativeLayout throws ClassCastException at this cast.
      RelativeLayout commentSheet = (RelativeLayout) rootView;

      id = R.id.commentStrength;
      TextView commentStrength = ViewBindings.findChildViewById(rootView, id);
      if (commentStrength == null) {
        break missingId;
      }

      id = R.id.deleteSelectedFile;
      ImageView deleteSelectedFile = ViewBindings.findChildViewById(rootView, id);
      if (deleteSelectedFile == null) {
        break missingId;
      }

      id = R.id.extraSpaceTextView;
      View extraSpaceTextView = ViewBindings.findChildViewById(rootView, id);
      if (extraSpaceTextView == null) {
        break missingId;
      }

      id = R.id.fileNameLayout;
      RelativeLayout fileNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (fileNameLayout == null) {
        break missingId;
      }

      id = R.id.gradientSeekBar;
      SeekBar gradientSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (gradientSeekBar == null) {
        break missingId;
      }

      id = R.id.iphoneLoader;
      LottieAnimationView iphoneLoader = ViewBindings.findChildViewById(rootView, id);
      if (iphoneLoader == null) {
        break missingId;
      }

      id = R.id.iphoneLoaderAttach;
      LottieAnimationView iphoneLoaderAttach = ViewBindings.findChildViewById(rootView, id);
      if (iphoneLoaderAttach == null) {
        break missingId;
      }

      id = R.id.previewImage;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.sendComment;
      ImageView sendComment = ViewBindings.findChildViewById(rootView, id);
      if (sendComment == null) {
        break missingId;
      }

      id = R.id.topSpace;
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. Several arguments share a type, so
      // swapping two of them would still compile: the order must match the constructor's
      // parameters.
      return new CommentBottomSheetBinding((RelativeLayout) rootView, addCommentTitle, appNameTitle,
          attachFile, commentBox, commentInfo, commentIt, commentLayout, commentRules,
          commentSafeSpace, commentSheet, commentStrength, deleteSelectedFile, extraSpaceTextView,
          fileNameLayout, gradientSeekBar, iphoneLoader, iphoneLoaderAttach, previewImage,
          sendComment, topSpace);
    }
    // Example: if attachFile is absent, the first two lookups succeed, id becomes R.id.attachFile,
    // and the null result lands here. The message then holds a name such as package:id/attachFile.
    // Later missing views are not reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from bind, so it also reaches callers of either inflate overload.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
