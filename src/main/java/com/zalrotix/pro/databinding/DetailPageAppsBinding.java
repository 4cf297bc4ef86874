/*
 * Binds the views of the detail_page_apps layout to typed, non-null fields so callers can reach
 * each widget without their own lookups. Control enters through either inflate overload, which
 * inflates the layout and hands its root to bind. bind can also be called directly on a root
 * inflated elsewhere. bind resolves every required id in a fixed order, and the first id that
 * cannot be found ends the search and raises a NullPointerException naming that id. Two included
 * sub-layouts are wrapped in their own binding objects, so their children are reached through
 * commentUI and detailTopbar.
 */
package com.zalrotix.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalrotix.pro.R;
import com.zalrotix.pro.utils.customViews.elasticView.CustomElasticNestedScrollView;
import com.zalrotix.pro.utils.customViews.smoothCorner.ContinuousCornerCardView;

/**
 * References are resolved once, at bind time, and every field is final, so a binding stays tied to
 * the single view tree it was built from; a new tree needs a new call to bind or inflate.
 */
public final class DetailPageAppsBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as bottomSheetDetail, because bind passes the root
   * view into both parameters.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final RelativeLayout appIconLayout;

  @NonNull
  public final TextView appName;

  @NonNull
  public final ImageView bannerImage;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it always equals
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout bottomSheetDetail;

  /**
   * Binding for an included sub-layout. bind finds the include's root by id and wraps it through
   * CommentBottomSheetBinding.bind, so the included children are reached as fields of commentUI
   * rather than of this class.
   */
  @NonNull
  public final CommentBottomSheetBinding commentUI;

  @NonNull
  public final LinearLayout commentsLay;

  @NonNull
  public final RecyclerView commentsRecycler;

  @NonNull
  public final LinearLayout commentsTerms;

  @NonNull
  public final TextView commentsTitle;

  @NonNull
  public final TextView congradulations;

  @NonNull
  public final LinearLayout congradulationsLayout;

  @NonNull
  public final LinearLayout contactCreditsChange;

  @NonNull
  public final LinearLayout contentData;

  @NonNull
  public final RelativeLayout coverImage;

  @NonNull
  public final ImageView creditImage;

  @NonNull
  public final TextView creditsContact;

  @NonNull
  public final TextView creditsCount;

  /**
   * Built the same way as commentUI, from the view with id detailTopbar passed to
   * AppDetailTopbarBinding.bind.
   */
  @NonNull
  public final AppDetailTopbarBinding detailTopbar;

  @NonNull
  public final TextView developerName;

  @NonNull
  public final MaterialButton dropApp;

  @NonNull
  public final ImageView fadeIt;

  @NonNull
  public final SeekBar gradientSeekBar;

  @NonNull
  public final LinearLayout info;

  @NonNull
  public final TextView infoForOwner;

  @NonNull
  public final TextView instroctionsText;

  @NonNull
  public final TextView instructionHint;

  @NonNull
  public final LinearLayout instructionLay;

  @NonNull
  public final LinearLayout languageOption;

  @NonNull
  public final TextView noComments;

  @NonNull
  public final ImageView paidOne;

  @NonNull
  public final TextView point1;

  @NonNull
  public final TextView point2;

  @NonNull
  public final TextView point3;

  @NonNull
  public final TextView point4;

  @NonNull
  public final LinearLayout privateAppInfoLay;

  @NonNull
  public final TextView privateAppInfoText;

  @NonNull
  public final LinearLayout realTimeTestingLay;

  @NonNull
  public final LinearLayout reportInfo;

  /**
   * Typed only as View, so a caller that needs a specific subclass must cast it.
   */
  @NonNull
  public final View safeSpace;

  @NonNull
  public final CustomElasticNestedScrollView scrollContent;

  @NonNull
  public final TextView seeTranslation;

  @NonNull
  public final ContinuousCornerCardView shapeIcon;

  @NonNull
  public final TextView showOriginal;

  @NonNull
  public final MaterialButton testButton;

  @NonNull
  public final TextView testedInfo;

  @NonNull
  public final TextView testedProgressHeading;

  @NonNull
  public final TextView testingInstructionHeading;

  @NonNull
  public final TextView totalUserTested;

  @NonNull
  public final TextView warning;

  @NonNull
  public final LinearLayout warningLayout;

  /**
   * Private, so instances come only from bind, which checks every view for null before calling
   * this. The NonNull annotations record that contract but do not check it at run time.
   */
  private DetailPageAppsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView appIcon,
      @NonNull RelativeLayout appIconLayout, @NonNull TextView appName,
      @NonNull ImageView bannerImage, @NonNull ConstraintLayout bottomSheetDetail,
      @NonNull CommentBottomSheetBinding commentUI, @NonNull LinearLayout commentsLay,
      @NonNull RecyclerView commentsRecycler, @NonNull LinearLayout commentsTerms,
      @NonNull TextView commentsTitle, @NonNull TextView congradulations,
      @NonNull LinearLayout congradulationsLayout, @NonNull LinearLayout contactCreditsChange,
      @NonNull LinearLayout contentData, @NonNull RelativeLayout coverImage,
      @NonNull ImageView creditImage, @NonNull TextView creditsContact, @NonNull TextView creditsCount,
      @NonNull AppDetailTopbarBinding detailTopbar, @NonNull TextView developerName,
      @NonNull MaterialButton dropApp, @NonNull ImageView fadeIt, @NonNull SeekBar gradientSeekBar,
      @NonNull LinearLayout info, @NonNull TextView infoForOwner, @NonNull TextView instroctionsText,
      @NonNull TextView instructionHint, @NonNull LinearLayout instructionLay,
      @NonNull LinearLayout languageOption, @NonNull TextView noComments, @NonNull ImageView paidOne,
      @NonNull TextView point1, @NonNull TextView point2, @NonNull TextView point3,
      @NonNull TextView point4, @NonNull LinearLayout privateAppInfoLay,
      @NonNull TextView privateAppInfoText, @NonNull LinearLayout realTimeTestingLay,
      @NonNull LinearLayout reportInfo, @NonNull View safeSpace,
      @NonNull CustomElasticNestedScrollView scrollContent, @NonNull TextView seeTranslation,
      @NonNull ContinuousCornerCardView shapeIcon, @NonNull TextView showOriginal,
      @NonNull MaterialButton testButton, @NonNull TextView testedInfo,
      @NonNull TextView testedProgressHeading, @NonNull TextView testingInstructionHeading,
      @NonNull TextView totalUserTested, @NonNull TextView warning,
      @NonNull LinearLayout warningLayout) {
    // Plain assignments only; no view is modified here, so each widget keeps the state it had
    // after inflation.
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.appIconLayout = appIconLayout;
    this.appName = appName;
    this.bannerImage = bannerImage;
    this.bottomSheetDetail = bottomSheetDetail;
    this.commentUI = commentUI;
    this.commentsLay = commentsLay;
    this.commentsRecycler = commentsRecycler;
    this.commentsTerms = commentsTerms;
    this.commentsTitle = commentsTitle;
    this.congradulations = congradulations;
    this.congradulationsLayout = congradulationsLayout;
    this.contactCreditsChange = contactCreditsChange;
    this.contentData = contentData;
    this.coverImage = coverImage;
    this.creditImage = creditImage;
    this.creditsContact = creditsContact;
    this.creditsCount = creditsCount;
    this.detailTopbar = detailTopbar;
    this.developerName = developerName;
    this.dropApp = dropApp;
    this.fadeIt = fadeIt;
    this.gradientSeekBar = gradientSeekBar;
    this.info = info;
    this.infoForOwner = infoForOwner;
    this.instroctionsText = instroctionsText;
    this.instructionHint = instructionHint;
    this.instructionLay = instructionLay;
    this.languageOption = languageOption;
    this.noComments = noComments;
    this.paidOne = paidOne;
    this.point1 = point1;
    this.point2 = point2;
    this.point3 = point3;
    this.point4 = point4;
    this.privateAppInfoLay = privateAppInfoLay;
    this.privateAppInfoText = privateAppInfoText;
    this.realTimeTestingLay = realTimeTestingLay;
    this.reportInfo = reportInfo;
    this.safeSpace = safeSpace;
    this.scrollContent = scrollContent;
    this.seeTranslation = seeTranslation;
    this.shapeIcon = shapeIcon;
    this.showOriginal = showOriginal;
    this.testButton = testButton;
    this.testedInfo = testedInfo;
    this.testedProgressHeading = testedProgressHeading;
    this.testingInstructionHeading = testingInstructionHeading;
    this.totalUserTested = totalUserTested;
    this.warning = warning;
    this.warningLayout = warningLayout;
  }

  /**
   * Overrides the ViewBinding method with the narrower ConstraintLayout return type, so callers
   * can use layout-specific methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. With a null parent the inflater has no ViewGroup to build
   * LayoutParams from, so the root's layout_ attributes take effect only once the root is added to
   * a parent.
   */
  @NonNull
  public static DetailPageAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static DetailPageAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is requested. With true,
    // LayoutInflater.inflate would return parent instead of the new root, and bind would then
    // search the wrong view. Passing parent still lets the inflater build matching LayoutParams
    // for the root.
    View root = inflater.inflate(R.layout.detail_page_apps, parent, false);
    if (attachToParent) {
      // Added after inflation so the returned binding still refers to the layout's own root;
      // addView with one argument places it after the parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required child of an already inflated root and returns a binding only if all of
   * them are present. rootView must be a ConstraintLayout, since it is cast for bottomSheetDetail
   * and again for the root; any other type fails with ClassCastException at the first of those
   * casts.
   */
  @NonNull
  public static DetailPageAppsBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was missing.
    int id;
    // Labelled block used as an early exit: each failed lookup breaks out to the code after the
    // block, which reports the id. Only the return at the end leaves the method normally. For
    // example, if appName is absent, id was just set to R.id.appName, the break skips every later
    // lookup, and the exception message ends in id/appName.
    missingId: {
      id = R.id.appIcon;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when nothing matches. The result is cast to ImageView on assignment, so a view of another
      // class with this id raises ClassCastException instead of the missing-view error.
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.appIconLayout;
      RelativeLayout appIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (appIconLayout == null) {
        break missingId;
      }

      id = R.id.appName;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.bannerImage;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      // Taken from the root directly rather than looked up, because findChildViewById never
      // matches the root itself.
      ConstraintLayout bottomSheetDetail = (ConstraintLayout) rootView;

      id = R.id.commentUI;
      // Fetched as a plain View; only its presence is checked here, and the included layout's own
      // binding handles its structure.
      View commentUI = ViewBindings.findChildViewById(rootView, id);
      if (commentUI == null) {
        break missingId;
      }
      // Runs only after the include's root is confirmed non-null, so the nested bind never
      // receives null.
      CommentBottomSheetBinding binding_commentUI = CommentBottomSheetBinding.bind(commentUI);

      id = R.id.commentsLay;
      LinearLayout commentsLay = ViewBindings.findChildViewById(rootView, id);
      if (commentsLay == null) {
        break missingId;
      }

      id = R.id.commentsRecycler;
      RecyclerView commentsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (commentsRecycler == null) {
        break missingId;
      }

      id = R.id.commentsTerms;
      LinearLayout commentsTerms = ViewBindings.findChildViewById(rootView, id);
      if (commentsTerms == null) {
        break missingId;
      }

      id = R.id.commentsTitle;
      TextView commentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (commentsTitle == null) {
        break missingId;
      }

      id = R.id.congradulations;
      TextView congradulations = ViewBindings.findChildViewById(rootView, id);
      if (congradulations == null) {
        break missingId;
      }

      id = R.id.congradulationsLayout;
      LinearLayout congradulationsLayout = ViewBindings.findChildViewById(rootView, id);
      if (congradulationsLayout == null) {
        break missingId;
      }

      id = R.id.contactCreditsChange;
      LinearLayout contactCreditsChange = ViewBindings.findChildViewById(rootView, id);
      if (contactCreditsChange == null) {
        break missingId;
      }

      id = R.id.contentData;
      LinearLayout contentData = ViewBindings.findChildViewById(rootView, id);
      if (contentData == null) {
        break missingId;
      }

      id = R.id.coverImage;
      RelativeLayout coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.creditImage;
      ImageView creditImage = ViewBindings.findChildViewById(rootView, id);
      if (creditImage == null) {
        break missingId;
      }

      id = R.id.creditsContact;
      TextView creditsContact = ViewBindings.findChildViewById(rootView, id);
      if (creditsContact == null) {
        break missingId;
      }

      id = R.id.creditsCount;
      TextView creditsCount = ViewBindings.findChildViewById(rootView, id);
      if (creditsCount == null) {
        break missingId;
      }

      id = R.id.detailTopbar;
      // Another included sub-layout, found and null-checked like commentUI.
      View detailTopbar = ViewBindings.findChildViewById(rootView, id);
      if (detailTopbar == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so its work is done even if a
      // later id turns out to be missing.
      AppDetailTopbarBinding binding_detailTopbar = AppDetailTopbarBinding.bind(detailTopbar);

      id = R.id.developerName;
      TextView developerName = ViewBindings.findChildViewById(rootView, id);
      if (developerName == null) {
        break missingId;
      }

      id = R.id.dropApp;
      MaterialButton dropApp = ViewBindings.findChildViewById(rootView, id);
      if (dropApp == null) {
        break missingId;
      }

      id = R.id.fadeIt;
      ImageView fadeIt = ViewBindings.findChildViewById(rootView, id);
      if (fadeIt == null) {
        break missingId;
      }

      id = R.id.gradientSeekBar;
      SeekBar gradientSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (gradientSeekBar == null) {
        break missingId;
      }

      id = R.id.info;
      LinearLayout info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.infoForOwner;
      TextView infoForOwner = ViewBindings.findChildViewById(rootView, id);
      if (infoForOwner == null) {
        break missingId;
      }

      id = R.id.instroctionsText;
      TextView instroctionsText = ViewBindings.findChildViewById(rootView, id);
      if (instroctionsText == null) {
        break missingId;
      }

      id = R.id.instructionHint;
      TextView instructionHint = ViewBindings.findChildViewById(rootView, id);
      if (instructionHint == null) {
        break missingId;
      }

      id = R.id.instructionLay;
      LinearLayout instructionLay = ViewBindings.findChildViewById(rootView, id);
      if (instructionLay == null) {
        break missingId;
      }

      id = R.id.languageOption;
      LinearLayout languageOption = ViewBindings.findChildViewById(rootView, id);
      if (languageOption == null) {
        break missingId;
      }

      id = R.id.noComments;
      TextView noComments = ViewBindings.findChildViewById(rootView, id);
      if (noComments == null) {
        break missingId;
      }

      id = R.id.paidOne;
      ImageView paidOne = ViewBindings.findChildViewById(rootView, id);
      if (paidOne == null) {
        break missingId;
      }

      id = R.id.point1;
      TextView point1 = ViewBindings.findChildViewById(rootView, id);
      if (point1 == null) {
        break missingId;
      }

      id = R.id.point2;
      TextView point2 = ViewBindings.findChildViewById(rootView, id);
      if (point2 == null) {
        break missingId;
      }

      id = R.id.point3;
      TextView point3 = ViewBindings.findChildViewById(rootView, id);
      if (point3 == null) {
        break missingId;
      }

      id = R.id.point4;
      TextView point4 = ViewBindings.findChildViewById(rootView, id);
      if (point4 == null) {
        break missingId;
      }

      id = R.id.privateAppInfoLay;
      LinearLayout privateAppInfoLay = ViewBindings.findChildViewById(rootView, id);
      if (privateAppInfoLay == null) {
        break missingId;
      }

      id = R.id.privateAppInfoText;
      TextView privateAppInfoText = ViewBindings.findChildViewById(rootView, id);
      if (privateAppInfoText == null) {
        break missingId;
      }

      id = R.id.realTimeTestingLay;
      LinearLayout realTimeTestingLay = ViewBindings.findChildViewById(rootView, id);
      if (realTimeTestingLay == null) {
        break missingId;
      }

      id = R.id.reportInfo;
      LinearLayout reportInfo = ViewBindings.findChildViewById(rootView, id);
      if (reportInfo == null) {
        break missingId;
      }

      id = R.id.safeSpace;
      // Requested as a plain View, so any view class carrying this id is accepted.
      View safeSpace = ViewBindings.findChildViewById(rootView, id);
      if (safeSpace == null) {
        break missingId;
      }

      id = R.id.scrollContent;
      CustomElasticNestedScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.seeTranslation;
      TextView seeTranslation = ViewBindings.findChildViewById(rootView, id);
      if (seeTranslation == null) {
        break missingId;
      }

      id = R.id.shapeIcon;
      ContinuousCornerCardView shapeIcon = ViewBindings.findChildViewById(rootView, id);
      if (shapeIcon == null) {
        break missingId;
      }

      id = R.id.showOriginal;
      TextView showOriginal = ViewBindings.findChildViewById(rootView, id);
      if (showOriginal == null) {
        break missingId;
      }

      id = R.id.testButton;
      MaterialButton testButton = ViewBindings.findChildViewById(rootView, id);
      if (testButton == null) {
        break missingId;
      }

      id = R.id.testedInfo;
      TextView testedInfo = ViewBindings.findChildViewById(rootView, id);
      if (testedInfo == null) {
        break missingId;
      }

      id = R.id.testedProgressHeading;
      TextView testedProgressHeading = ViewBindings.findChildViewById(rootView, id);
      if (testedProgressHeading == null) {
        break missingId;
      }

      id = R.id.testingInstructionHeading;
      TextView testingInstructionHeading = ViewBindings.findChildViewById(rootView, id);
      if (testingInstructionHeading == null) {
        break missingId;
      }

      id = R.id.totalUserTested;
      TextView totalUserTested = ViewBindings.findChildViewById(rootView, id);
      if (totalUserTested == null) {
        break missingId;
      }

      id = R.id.warning;
      TextView warning = ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      id = R.id.warningLayout;
      LinearLayout warningLayout = ViewBindings.findChildViewById(rootView, id);
      if (warningLayout == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The root is passed twice, once as rootView
      // and once as bottomSheetDetail.
      return new DetailPageAppsBinding((ConstraintLayout) rootView, appIcon, appIconLayout, appName,
          bannerImage, bottomSheetDetail, binding_commentUI, commentsLay, commentsRecycler,
          commentsTerms, commentsTitle, congradulations, congradulationsLayout,
          contactCreditsChange, contentData, coverImage, creditImage, creditsContact, creditsCount,
          binding_detailTopbar, developerName, dropApp, fadeIt, gradientSeekBar, info, infoForOwner,
          instroctionsText, instructionHint, instructionLay, languageOption, noComments, paidOne,
          point1, point2, point3, point4, privateAppInfoLay, privateAppInfoText, realTimeTestingLay,
          reportInfo, safeSpace, scrollContent, seeTranslation, shapeIcon, showOriginal, testButton,
          testedInfo, testedProgressHeading, testingInstructionHeading, totalUserTested, warning,
          warningLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name so the message is readable. It throws Resources.NotFoundException if
    // the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout without any one of the required views fails here, at bind time, rather than later
    // through a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
