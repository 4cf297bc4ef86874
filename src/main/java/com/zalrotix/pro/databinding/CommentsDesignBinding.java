/*
 * Holds typed references to the views of the comments_design layout, whose root is a LinearLayout.
 * inflate builds the layout and passes its root to bind. bind resolves fourteen children by ID,
 * one after another, and stores them with the root in an object whose fields never change. Callers
 * read the public fields instead of searching the tree again. If a child is missing, bind throws a
 * NullPointerException that names it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zalrotix.pro.R;

public final class CommentsDesignBinding implements ViewBinding {
  /**
   * Same object as body; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself cast to LinearLayout, not the result of a lookup.
   */
  @NonNull
  public final LinearLayout body;

  @NonNull
  public final ShapeableImageView commentProfile;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView commentUserName;

  @NonNull
  public final ImageView commentsMenu;

  @NonNull
  public final LinearLayout irrelaventComments;

  @NonNull
  public final LinearLayout languageOption;

  @NonNull
  public final ImageView like;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final ImageView liked;

  @NonNull
  public final TextView mobileBrand;

  @NonNull
  public final RecyclerView screenshotDays;

  @NonNull
  public final TextView seeTranslation;

  @NonNull
  public final TextView showOriginal;

  @NonNull
  public final ImageView verifiedUser;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private CommentsDesignBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout body,
      @NonNull ShapeableImageView commentProfile, @NonNull TextView commentText,
      @NonNull TextView commentUserName, @NonNull ImageView commentsMenu,
      @NonNull LinearLayout irrelaventComments, @NonNull LinearLayout languageOption,
      @NonNull ImageView like, @NonNull TextView likeCount, @NonNull ImageView liked,
      @NonNull TextView mobileBrand, @NonNull RecyclerView screenshotDays,
      @NonNull TextView seeTranslation, @NonNull TextView showOriginal,
      @NonNull ImageView verifiedUser) {
    this.rootView = rootView;
    this.body = body;
    this.commentProfile = commentProfile;
    this.commentText = commentText;
    this.commentUserName = commentUserName;
    this.commentsMenu = commentsMenu;
    this.irrelaventComments = irrelaventComments;
    this.languageOption = languageOption;
    this.like = like;
    this.likeCount = likeCount;
    this.liked = liked;
    this.mobileBrand = mobileBrand;
    this.screenshotDays = screenshotDays;
    this.seeTranslation = seeTranslation;
    this.showOriginal = showOriginal;
    this.verifiedUser = verifiedUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentsDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at parent.addView.
   */
  @NonNull
  public static CommentsDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root comes back rather than the parent. The parent
    // still supplies layout params, and attaching happens separately just below.
    View root = inflater.inflate(R.layout.comments_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentsDesignBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below.
    int id;
    missingId: {
      // The cast runs before any ID is stored. A non-LinearLayout root therefore throws
      // ClassCastException here, before any lookup.
      LinearLayout body = (LinearLayout) rootView;

      id = R.id.commentProfile;
      ShapeableImageView commentProfile = ViewBindings.findChildViewById(rootView, id);
      if (commentProfile == null) {
        break missingId;
      }

      id = R.id.commentText;
      TextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.commentUserName;
      TextView commentUserName = ViewBindings.findChildViewById(rootView, id);
      if (commentUserName == null) {
        break missingId;
      }

      id = R.id.commentsMenu;
      ImageView commentsMenu = ViewBindings.findChildViewById(rootView, id);
      if (commentsMenu == null) {
        break missingId;
      }

      id = R.id.irrelaventComments;
      LinearLayout irrelaventComments = ViewBindings.findChildViewById(rootView, id);
      if (irrelaventComments == null) {
        break missingId;
      }

      id = R.id.languageOption;
      LinearLayout languageOption = ViewBindings.findChildViewById(rootView, id);
      if (languageOption == null) {
        break missingId;
      }

      id = R.id.like;
      ImageView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.likeCount;
      TextView likeCount = ViewBindings.findChildViewById(rootView, id);
      if (likeCount == null) {
        break missingId;
      }

      id = R.id.liked;
      // like and liked are both ImageView. Looking up one ID in place of the other would still
      // compile and bind the wrong view.
      ImageView liked = ViewBindings.findChildViewById(rootView, id);
      if (liked == null) {
        break missingId;
      }

      id = R.id.mobileBrand;
      TextView mobileBrand = ViewBindings.findChildViewById(rootView, id);
      if (mobileBrand == null) {
        break missingId;
      }

      id = R.id.screenshotDays;
      // Only the RecyclerView is bound here. Its adapter and layout manager are left to the
      // caller.
      RecyclerView screenshotDays = ViewBindings.findChildViewById(rootView, id);
      if (screenshotDays == null) {
        break missingId;
      }

      id = R.id.seeTranslation;
      TextView seeTranslation = ViewBindings.findChildViewById(rootView, id);
      if (seeTranslation == null) {
        break missingId;
      }

      id = R.id.showOriginal;
      TextView showOriginal = ViewBindings.findChildViewById(rootView, id);
      if (showOriginal == null) {
        break missingId;
      }

      id = R.id.verifiedUser;
      ImageView verifiedUser = ViewBindings.findChildViewById(rootView, id);
      if (verifiedUser == null) {
        break missingId;
      }

      // All fourteen lookups succeeded. rootView is passed twice in effect, once as the root and
      // once as body.
      return new CommentsDesignBinding((LinearLayout) rootView, body, commentProfile, commentText,
          commentUserName, commentsMenu, irrelaventComments, languageOption, like, likeCount, liked,
          mobileBrand, screenshotDays, seeTranslation, showOriginal, verifiedUser);
    }
    // Example: if liked is absent, the lookups for like and likeCount pass and id becomes
    // R.id.liked. The message then carries a name such as package:id/liked. Only the first gap in
    // the order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
