/*
 * Holds typed references to the child views of the upload_apps_sheet layout, so callers can reach
 * them without repeated lookups. Callers get an instance from inflate, which inflates the layout
 * and hands its root to bind, or they call bind directly on a root that is already inflated. bind
 * looks up each child by id in a fixed order and stops at the first one it cannot find, throwing a
 * NullPointerException that names that id. Otherwise it passes every view to the private
 * constructor, which stores them in final fields. The root must be a RelativeLayout because bind
 * casts it, and that same object is exposed both by getRoot and as uploadAppsSheet.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.zalrotix.pro.R;
import com.zalrotix.pro.utils.customViews.safeSpace.BottomBarView;

/**
 * Implementing ViewBinding lets generic code obtain the root through getRoot without knowing this
 * class. Every field is final and set once in the constructor, so an instance always points at the
 * same views; the views themselves stay mutable, and nothing here attaches listeners or sets text.
 */
public final class UploadAppsSheetBinding implements ViewBinding {
  /**
   * The layout root handed to bind. It is private and reachable only through getRoot, unlike the
   * public child fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as the BottomBarView type from the app's customViews package. Its lookup fails with a
   * ClassCastException, not the missing-id path, if the view carrying this id is of another class.
   */
  @NonNull
  public final BottomBarView bottomSpace;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout commentBox;

  @NonNull
  public final LinearLayout commentLayout;

  /**
   * The three pack selectors (free, private, public) are all declared as MaterialRadioButton. Any
   * grouping or mutual exclusion between them comes from the layout or from callers, not from this
   * class.
   */
  @NonNull
  public final MaterialRadioButton freeCheckBox;

  @NonNull
  public final LinearLayout freeContent;

  @NonNull
  public final LinearLayout freeFeatures;

  @NonNull
  public final LinearLayout freePackLayout;

  @NonNull
  public final TextView freePackTitle;

  /**
   * The free pack has six point fields: One through Six. A point text in the layout without a
   * matching field here cannot be reached through this binding.
   */
  @NonNull
  public final TextView freePointFive;

  @NonNull
  public final TextView freePointFour;

  @NonNull
  public final TextView freePointOne;

  @NonNull
  public final TextView freePointSix;

  @NonNull
  public final TextView freePointThree;

  @NonNull
  public final TextView freePointTwo;

  @NonNull
  public final TextView freeShow;

  @NonNull
  public final TextView freeSubTitle;

  @NonNull
  public final ImageView paidOnePrivate;

  @NonNull
  public final ImageView paidOnePublic;

  @NonNull
  public final LinearLayout premiumPrivateFeatures;

  @NonNull
  public final LinearLayout premiumPublicFeatures;

  @NonNull
  public final TextView privateAmountFee;

  @NonNull
  public final MaterialRadioButton privateCheckBox;

  @NonNull
  public final LinearLayout privatePackLayout;

  @NonNull
  public final TextView privatePackTitle;

  /**
   * The private pack has nine point fields: One, Two, Three, Four, Six, Eight, Nine, Ten and
   * Eleven. There is no Five or Seven, so callers iterating them by name must not assume a
   * continuous run.
   */
  @NonNull
  public final TextView privatePointEight;

  @NonNull
  public final TextView privatePointEleven;

  @NonNull
  public final TextView privatePointFour;

  @NonNull
  public final TextView privatePointNine;

  @NonNull
  public final TextView privatePointOne;

  @NonNull
  public final TextView privatePointSix;

  @NonNull
  public final TextView privatePointTen;

  @NonNull
  public final TextView privatePointThree;

  @NonNull
  public final TextView privatePointTwo;

  @NonNull
  public final TextView privateShow;

  @NonNull
  public final TextView privateSubTitle;

  /**
   * The only MaterialButton in the binding. Any click handling has to be attached by the caller
   * after binding.
   */
  @NonNull
  public final MaterialButton proceedBtn;

  @NonNull
  public final TextView publicAmountFee;

  @NonNull
  public final MaterialRadioButton publicCheckBox;

  @NonNull
  public final LinearLayout publicPackLayout;

  @NonNull
  public final TextView publicPackTitle;

  @NonNull
  public final TextView publicPointEight;

  @NonNull
  public final TextView publicPointFive;

  @NonNull
  public final TextView publicPointFour;

  @NonNull
  public final TextView publicPointOne;

  @NonNull
  public final TextView publicPointSeven;

  @NonNull
  public final TextView publicPointSix;

  @NonNull
  public final TextView publicPointThree;

  @NonNull
  public final TextView publicPointTwo;

  /**
   * A separate view from publicPointTwo, with its own id, looked up independently in bind.
   * Renaming either id in the layout requires changing only its own field and lookup.
   */
  @NonNull
  public final TextView publicPointtoo;

  @NonNull
  public final TextView publicShow;

  @NonNull
  public final TextView publicSubTitle;

  /**
   * Not looked up by id: bind fills it with the cast root itself, so it is the same object as
   * rootView and as getRoot().
   */
  @NonNull
  public final RelativeLayout uploadAppsSheet;

  @NonNull
  public final TextView uploadTitle;

  /**
   * Private, so bind is the only way to build an instance. bind passes the arguments positionally,
   * and most share the type TextView or LinearLayout, so reordering parameters here without
   * reordering that call still compiles but wires views to the wrong fields.
   */
  private UploadAppsSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomBarView bottomSpace, @NonNull ImageView close,
      @NonNull LinearLayout commentBox, @NonNull LinearLayout commentLayout,
      @NonNull MaterialRadioButton freeCheckBox, @NonNull LinearLayout freeContent,
      @NonNull LinearLayout freeFeatures, @NonNull LinearLayout freePackLayout,
      @NonNull TextView freePackTitle, @NonNull TextView freePointFive,
      @NonNull TextView freePointFour, @NonNull TextView freePointOne,
      @NonNull TextView freePointSix, @NonNull TextView freePointThree,
      @NonNull TextView freePointTwo, @NonNull TextView freeShow, @NonNull TextView freeSubTitle,
      @NonNull ImageView paidOnePrivate, @NonNull ImageView paidOnePublic,
      @NonNull LinearLayout premiumPrivateFeatures, @NonNull LinearLayout premiumPublicFeatures,
      @NonNull TextView privateAmountFee, @NonNull MaterialRadioButton privateCheckBox,
      @NonNull LinearLayout privatePackLayout, @NonNull TextView privatePackTitle,
      @NonNull TextView privatePointEight, @NonNull TextView privatePointEleven,
      @NonNull TextView privatePointFour, @NonNull TextView privatePointNine,
      @NonNull TextView privatePointOne, @NonNull TextView privatePointSix,
      @NonNull TextView privatePointTen, @NonNull TextView privatePointThree,
      @NonNull TextView privatePointTwo, @NonNull TextView privateShow,
      @NonNull TextView privateSubTitle, @NonNull MaterialButton proceedBtn,
      @NonNull TextView publicAmountFee, @NonNull MaterialRadioButton publicCheckBox,
      @NonNull LinearLayout publicPackLayout, @NonNull TextView publicPackTitle,
      @NonNull TextView publicPointEight, @NonNull TextView publicPointFive,
      @NonNull TextView publicPointFour, @NonNull TextView publicPointOne,
      @NonNull TextView publicPointSeven, @NonNull TextView publicPointSix,
      @NonNull TextView publicPointThree, @NonNull TextView publicPointTwo,
      @NonNull TextView publicPointtoo, @NonNull TextView publicShow,
      @NonNull TextView publicSubTitle, @NonNull RelativeLayout uploadAppsSheet,
      @NonNull TextView uploadTitle) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.close = close;
    this.commentBox = commentBox;
    this.commentLayout = commentLayout;
    this.freeCheckBox = freeCheckBox;
    this.freeContent = freeContent;
    this.freeFeatures = freeFeatures;
    this.freePackLayout = freePackLayout;
    this.freePackTitle = freePackTitle;
    this.freePointFive = freePointFive;
    this.freePointFour = freePointFour;
    this.freePointOne = freePointOne;
    this.freePointSix = freePointSix;
    this.freePointThree = freePointThree;
    this.freePointTwo = freePointTwo;
    this.freeShow = freeShow;
    this.freeSubTitle = freeSubTitle;
    this.paidOnePrivate = paidOnePrivate;
    this.paidOnePublic = paidOnePublic;
    this.premiumPrivateFeatures = premiumPrivateFeatures;
    this.premiumPublicFeatures = premiumPublicFeatures;
    this.privateAmountFee = privateAmountFee;
    this.privateCheckBox = privateCheckBox;
    this.privatePackLayout = privatePackLayout;
    this.privatePackTitle = privatePackTitle;
    this.privatePointEight = privatePointEight;
    this.privatePointEleven = privatePointEleven;
    this.privatePointFour = privatePointFour;
    this.privatePointNine = privatePointNine;
    this.privatePointOne = privatePointOne;
    this.privatePointSix = privatePointSix;
    this.privatePointTen = privatePointTen;
    this.privatePointThree = privatePointThree;
    this.privatePointTwo = privatePointTwo;
    this.privateShow = privateShow;
    this.privateSubTitle = privateSubTitle;
    this.proceedBtn = proceedBtn;
    this.publicAmountFee = publicAmountFee;
    this.publicCheckBox = publicCheckBox;
    this.publicPackLayout = publicPackLayout;
    this.publicPackTitle = publicPackTitle;
    this.publicPointEight = publicPointEight;
    this.publicPointFive = publicPointFive;
    this.publicPointFour = publicPointFour;
    this.publicPointOne = publicPointOne;
    this.publicPointSeven = publicPointSeven;
    this.publicPointSix = publicPointSix;
    this.publicPointThree = publicPointThree;
    this.publicPointTwo = publicPointTwo;
    this.publicPointtoo = publicPointtoo;
    this.publicShow = publicShow;
    this.publicSubTitle = publicSubTitle;
    this.uploadAppsSheet = uploadAppsSheet;
    this.uploadTitle = uploadTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows ViewBinding's View return type to RelativeLayout, so callers can use layout-specific
    // methods without casting.
    return rootView;
  }

  @NonNull
  public static UploadAppsSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root gets no layout params from a parent.
    // The caller must add it to a container, for example as a sheet's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadAppsSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true. LayoutInflater
    // returns the parent instead of the new root when attaching, and bind needs the layout root.
    // The parent, when given, is still used to create the root's layout params.
    View root = inflater.inflate(R.layout.upload_apps_sheet, parent, false);
    // Callers passing true must also pass a non-null parent, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so the lookups search the inflated root's subtree, not the parent.
    return bind(root);
  }

  @NonNull
  public static UploadAppsSheetBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // The labeled block makes control flow one-way: the only normal exit is the return at its end,
    // and each break leaves id set to the lookup that failed. Code after the block therefore runs
    // only on failure.
    missingId: {
      // When several views are missing, the one reported is whichever comes first in this
      // sequence. For example, if both close and proceedBtn are absent, the error names close,
      // since its lookup runs earlier.
      id = R.id.bottomSpace;
      // findChildViewById searches the descendants of rootView and returns null when nothing has
      // this id. The element type is inferred from the variable, so a view of an incompatible
      // class throws a ClassCastException at this assignment instead of breaking out.
      BottomBarView bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.commentBox;
      LinearLayout commentBox = ViewBindings.findChildViewById(rootView, id);
      if (commentBox == null) {
        break missingId;
      }

      id = R.id.commentLayout;
      LinearLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.freeCheckBox;
      MaterialRadioButton freeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (freeCheckBox == null) {
        break missingId;
      }

      id = R.id.freeContent;
      LinearLayout freeContent = ViewBindings.findChildViewById(rootView, id);
      if (freeContent == null) {
        break missingId;
      }

      id = R.id.freeFeatures;
      LinearLayout freeFeatures = ViewBindings.findChildViewById(rootView, id);
      if (freeFeatures == null) {
        break missingId;
      }

      id = R.id.freePackLayout;
      LinearLayout freePackLayout = ViewBindings.findChildViewById(rootView, id);
      if (freePackLayout == null) {
        break missingId;
      }

      id = R.id.freePackTitle;
      TextView freePackTitle = ViewBindings.findChildViewById(rootView, id);
      if (freePackTitle == null) {
        break missingId;
      }

      id = R.id.freePointFive;
      TextView freePointFive = ViewBindings.findChildViewById(rootView, id);
      if (freePointFive == null) {
        break missingId;
      }

      id = R.id.freePointFour;
      TextView freePointFour = ViewBindings.findChildViewById(rootView, id);
      if (freePointFour == null) {
        break missingId;
      }

      id = R.id.freePointOne;
      TextView freePointOne = ViewBindings.findChildViewById(rootView, id);
      if (freePointOne == null) {
        break missingId;
      }

      id = R.id.freePointSix;
      TextView freePointSix = ViewBindings.findChildViewById(rootView, id);
      if (freePointSix == null) {
        break missingId;
      }

      id = R.id.freePointThree;
      TextView freePointThree = ViewBindings.findChildViewById(rootView, id);
      if (freePointThree == null) {
        break missingId;
      }

      id = R.id.freePointTwo;
      TextView freePointTwo = ViewBindings.findChildViewById(rootView, id);
      if (freePointTwo == null) {
        break missingId;
      }

      id = R.id.freeShow;
      TextView freeShow = ViewBindings.findChildViewById(rootView, id);
      if (freeShow == null) {
        break missingId;
      }

      id = R.id.freeSubTitle;
      TextView freeSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (freeSubTitle == null) {
        break missingId;
      }

      // Both paidOne views are plain ImageViews, and like every other lookup they are required: a
      // layout variant without them fails to bind.
      id = R.id.paidOnePrivate;
      ImageView paidOnePrivate = ViewBindings.findChildViewById(rootView, id);
      if (paidOnePrivate == null) {
        break missingId;
      }

      id = R.id.paidOnePublic;
      ImageView paidOnePublic = ViewBindings.findChildViewById(rootView, id);
      if (paidOnePublic == null) {
        break missingId;
      }

      // Grouping containers for the two premium packs. The point TextViews are still bound
      // individually by their own ids, wherever in the tree they sit.
      id = R.id.premiumPrivateFeatures;
      LinearLayout premiumPrivateFeatures = ViewBindings.findChildViewById(rootView, id);
      if (premiumPrivateFeatures == null) {
        break missingId;
      }

      id = R.id.premiumPublicFeatures;
      LinearLayout premiumPublicFeatures = ViewBindings.findChildViewById(rootView, id);
      if (premiumPublicFeatures == null) {
        break missingId;
      }

      // The fee TextViews are bound like any other text. No amount, currency or format is applied
      // here.
      id = R.id.privateAmountFee;
      TextView privateAmountFee = ViewBindings.findChildViewById(rootView, id);
      if (privateAmountFee == null) {
        break missingId;
      }

      id = R.id.privateCheckBox;
      MaterialRadioButton privateCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (privateCheckBox == null) {
        break missingId;
      }

      id = R.id.privatePackLayout;
      LinearLayout privatePackLayout = ViewBindings.findChildViewById(rootView, id);
      if (privatePackLayout == null) {
        break missingId;
      }

      id = R.id.privatePackTitle;
      TextView privatePackTitle = ViewBindings.findChildViewById(rootView, id);
      if (privatePackTitle == null) {
        break missingId;
      }

      id = R.id.privatePointEight;
      TextView privatePointEight = ViewBindings.findChildViewById(rootView, id);
      if (privatePointEight == null) {
        break missingId;
      }

      id = R.id.privatePointEleven;
      TextView privatePointEleven = ViewBindings.findChildViewById(rootView, id);
      if (privatePointEleven == null) {
        break missingId;
      }

      id = R.id.privatePointFour;
      TextView privatePointFour = ViewBindings.findChildViewById(rootView, id);
      if (privatePointFour == null) {
        break missingId;
      }

      id = R.id.privatePointNine;
      TextView privatePointNine = ViewBindings.findChildViewById(rootView, id);
      if (privatePointNine == null) {
        break missingId;
      }

      id = R.id.privatePointOne;
      TextView privatePointOne = ViewBindings.findChildViewById(rootView, id);
      if (privatePointOne == null) {
        break missingId;
      }

      id = R.id.privatePointSix;
      TextView privatePointSix = ViewBindings.findChildViewById(rootView, id);
      if (privatePointSix == null) {
        break missingId;
      }

      id = R.id.privatePointTen;
      TextView privatePointTen = ViewBindings.findChildViewById(rootView, id);
      if (privatePointTen == null) {
        break missingId;
      }

      id = R.id.privatePointThree;
      TextView privatePointThree = ViewBindings.findChildViewById(rootView, id);
      if (privatePointThree == null) {
        break missingId;
      }

      id = R.id.privatePointTwo;
      TextView privatePointTwo = ViewBindings.findChildViewById(rootView, id);
      if (privatePointTwo == null) {
        break missingId;
      }

      id = R.id.privateShow;
      TextView privateShow = ViewBindings.findChildViewById(rootView, id);
      if (privateShow == null) {
        break missingId;
      }

      id = R.id.privateSubTitle;
      TextView privateSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (privateSubTitle == null) {
        break missingId;
      }

      // A required lookup like the rest, so an empty error message can never come from a null
      // button reaching the constructor.
      id = R.id.proceedBtn;
      MaterialButton proceedBtn = ViewBindings.findChildViewById(rootView, id);
      if (proceedBtn == null) {
        break missingId;
      }

      id = R.id.publicAmountFee;
      TextView publicAmountFee = ViewBindings.findChildViewById(rootView, id);
      if (publicAmountFee == null) {
        break missingId;
      }

      id = R.id.publicCheckBox;
      MaterialRadioButton publicCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (publicCheckBox == null) {
        break missingId;
      }

      id = R.id.publicPackLayout;
      LinearLayout publicPackLayout = ViewBindings.findChildViewById(rootView, id);
      if (publicPackLayout == null) {
        break missingId;
      }

      id = R.id.publicPackTitle;
      TextView publicPackTitle = ViewBindings.findChildViewById(rootView, id);
      if (publicPackTitle == null) {
        break missingId;
      }

      id = R.id.publicPointEight;
      TextView publicPointEight = ViewBindings.findChildViewById(rootView, id);
      if (publicPointEight == null) {
        break missingId;
      }

      id = R.id.publicPointFive;
      TextView publicPointFive = ViewBindings.findChildViewById(rootView, id);
      if (publicPointFive == null) {
        break missingId;
      }

      id = R.id.publicPointFour;
      TextView publicPointFour = ViewBindings.findChildViewById(rootView, id);
      if (publicPointFour == null) {
        break missingId;
      }

      id = R.id.publicPointOne;
      TextView publicPointOne = ViewBindings.findChildViewById(rootView, id);
      if (publicPointOne == null) {
        break missingId;
      }

      id = R.id.publicPointSeven;
      TextView publicPointSeven = ViewBindings.findChildViewById(rootView, id);
      if (publicPointSeven == null) {
        break missingId;
      }

      id = R.id.publicPointSix;
      TextView publicPointSix = ViewBindings.findChildViewById(rootView, id);
      if (publicPointSix == null) {
        break missingId;
      }

      id = R.id.publicPointThree;
      TextView publicPointThree = ViewBindings.findChildViewById(rootView, id);
      if (publicPointThree == null) {
        break missingId;
      }

      id = R.id.publicPointTwo;
      TextView publicPointTwo = ViewBindings.findChildViewById(rootView, id);
      if (publicPointTwo == null) {
        break missingId;
      }

      id = R.id.publicPointtoo;
      TextView publicPointtoo = ViewBindings.findChildViewById(rootView, id);
      if (publicPointtoo == null) {
        break missingId;
      }

      id = R.id.publicShow;
      TextView publicShow = ViewBindings.findChildViewById(rootView, id);
      if (publicShow == null) {
        break missingId;
      }

      id = R.id.publicSubTitle;
      TextView publicSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (publicSubTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it does not touch id. A root that is not a
      // RelativeLayout throws a ClassCastException here, only after every earlier lookup has
      // succeeded.
      RelativeLayout uploadAppsSheet = (RelativeLayout) rootView;

      // This is the last lookup. Once it succeeds, every required view is non-null, which matches
      // the NonNull annotations on the fields.
      id = R.id.uploadTitle;
      TextView uploadTitle = ViewBindings.findChildViewById(rootView, id);
      if (uploadTitle == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView parameter, so the first and second-to-last
      // arguments are the same object.
      return new UploadAppsSheetBinding((RelativeLayout) rootView, bottomSpace, close, commentBox,
          commentLayout, freeCheckBox, freeContent, freeFeatures, freePackLayout, freePackTitle,
          freePointFive, freePointFour, freePointOne, freePointSix, freePointThree, freePointTwo,
          freeShow, freeSubTitle, paidOnePrivate, paidOnePublic, premiumPrivateFeatures,
          premiumPublicFeatures, privateAmountFee, privateCheckBox, privatePackLayout,
          privatePackTitle, privatePointEight, privatePointEleven, privatePointFour,
          privatePointNine, privatePointOne, privatePointSix, privatePointTen, privatePointThree,
          privatePointTwo, privateShow, privateSubTitle, proceedBtn, publicAmountFee,
          publicCheckBox, publicPackLayout, publicPackTitle, publicPointEight, publicPointFive,
          publicPointFour, publicPointOne, publicPointSeven, publicPointSix, publicPointThree,
          publicPointTwo, publicPointtoo, publicShow, publicSubTitle, uploadAppsSheet, uploadTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name of the
    // form package:id/entry, so the message shows which layout id is missing rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to that name. For example, if proceedBtn is absent,
    // it ends with id/proceedBtn, and no partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
