/*
 * Wraps the fragment_user_profile layout, a RelativeLayout root, in 41 typed fields: 40 child
 * views looked up by ID, plus profileLay, which is the root itself. Both inflate overloads inflate
 * the layout and hand its root to bind. bind searches the root's children for each ID in a fixed
 * order sorted by ID name. It stops at the first ID it cannot find and throws a
 * NullPointerException naming it, so every field of a returned binding refers to a real view.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.zalrotix.pro.R;
import com.zalrotix.pro.utils.customViews.elasticView.CustomElasticNestedScrollView;
import com.zalrotix.pro.utils.customViews.smoothCorner.ContinuousCornerCardView;

/**
 * This class holds a reference to views that have IDs in a layout file exposing them as public
 * final fields to be easily accessed by code.
 */
public final class FragmentUserProfileBinding implements ViewBinding {
  /**
   * Returned by getRoot. The same object is also stored in profileLay, so the two fields always
   * refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView achievementIcon;

  @NonNull
  public final LinearLayout achievementLay;

  @NonNull
  public final TextView achievementsText;

  @NonNull
  public final TextView appHeading;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final TextView appVersionNum;

  @NonNull
  public final ImageView appdaddy;

  /**
   * Typed as MaterialButton, so callers can use the Material button methods on it without casting.
   */
  @NonNull
  public final MaterialButton buyCredits;

  @NonNull
  public final LinearLayout changeLanguage;

  @NonNull
  public final TextView contactUsText;

  @NonNull
  public final ImageView creditIcon;

  /**
   * Typed as MaterialSwitch, so callers can read or set its checked state and attach a
   * checked-change listener directly.
   */
  @NonNull
  public final MaterialSwitch darkModeSwitch;

  @NonNull
  public final TextView darkModeText;

  @NonNull
  public final TextView followUsHeading;

  /**
   * Same MaterialSwitch type as darkModeSwitch, but a separate view under its own ID, with
   * independent checked state.
   */
  @NonNull
  public final MaterialSwitch hapticSwitch;

  @NonNull
  public final ImageView instagramBtn;

  @NonNull
  public final TextView joinGroupText;

  /**
   * A ShapeableImageView, which is an ImageView subclass. Code that only needs ImageView methods
   * can treat it as one, while shape changes need this declared type.
   */
  @NonNull
  public final ShapeableImageView language;

  @NonNull
  public final ImageView linkedinBtn;

  @NonNull
  public final TextView logout;

  @NonNull
  public final ImageView mediumBtn;

  @NonNull
  public final TextView moreHeading;

  @NonNull
  public final TextView myApps;

  @NonNull
  public final TextView myAssetsText;

  @NonNull
  public final TextView profileHeading;

  /**
   * Not found as a child: bind assigns the root view itself here. It is therefore the same object
   * getRoot returns, and changing one changes the other.
   */
  @NonNull
  public final RelativeLayout profileLay;

  @NonNull
  public final ImageView profilePic;

  @NonNull
  public final TextView rateUs;

  @NonNull
  public final ImageView redditBtn;

  /**
   * Declared as a plain View, so only View methods are available without a cast. The layout may
   * use any view class for this ID.
   */
  @NonNull
  public final View safeAreaProfile;

  /**
   * Typed as the custom CustomElasticNestedScrollView. A view of another class under this ID makes
   * the assignment in bind throw ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final CustomElasticNestedScrollView scrollView;

  /**
   * Also a plain View, like safeAreaProfile, so bind accepts any view class under this ID.
   */
  @NonNull
  public final View someSpaceAtTop;

  @NonNull
  public final LinearLayout topLay;

  @NonNull
  public final TextView totalApps;

  @NonNull
  public final TextView totalCreditsText;

  @NonNull
  public final TextView tutorialVideo;

  @NonNull
  public final TextView userCredits;

  /**
   * Typed as the custom ContinuousCornerCardView, so the view with this ID in the layout must be
   * that class or a subclass.
   */
  @NonNull
  public final ContinuousCornerCardView userDataLayout;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView vibrationText;

  @NonNull
  public final ImageView youtubeBtn;

  /**
   * Private, so only bind creates instances, and only after every lookup has succeeded. Many
   * parameters share the TextView or ImageView type, so swapping two arguments here or in the call
   * from bind would still compile but would point fields at the wrong views.
   */
  private FragmentUserProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView achievementIcon, @NonNull LinearLayout achievementLay,
      @NonNull TextView achievementsText, @NonNull TextView appHeading, @NonNull TextView appVersion,
      @NonNull TextView appVersionNum, @NonNull ImageView appdaddy,
      @NonNull MaterialButton buyCredits, @NonNull LinearLayout changeLanguage,
      @NonNull TextView contactUsText, @NonNull ImageView creditIcon,
      @NonNull MaterialSwitch darkModeSwitch, @NonNull TextView darkModeText,
      @NonNull TextView followUsHeading, @NonNull MaterialSwitch hapticSwitch,
      @NonNull ImageView instagramBtn, @NonNull TextView joinGroupText,
      @NonNull ShapeableImageView language, @NonNull ImageView linkedinBtn, @NonNull TextView logout,
      @NonNull ImageView mediumBtn, @NonNull TextView moreHeading, @NonNull TextView myApps,
      @NonNull TextView myAssetsText, @NonNull TextView profileHeading,
      @NonNull RelativeLayout profileLay, @NonNull ImageView profilePic, @NonNull TextView rateUs,
      @NonNull ImageView redditBtn, @NonNull View safeAreaProfile,
      @NonNull CustomElasticNestedScrollView scrollView, @NonNull View someSpaceAtTop,
      @NonNull LinearLayout topLay, @NonNull TextView totalApps,
      @NonNull TextView totalCreditsText, @NonNull TextView tutorialVideo,
      @NonNull TextView userCredits, @NonNull ContinuousCornerCardView userDataLayout,
      @NonNull TextView userName, @NonNull TextView vibrationText, @NonNull ImageView youtubeBtn) {
    // Every field is final and set exactly once, so a binding cannot be re-pointed at a different
    // view tree after construction.
    this.rootView = rootView;
    this.achievementIcon = achievementIcon;
    this.achievementLay = achievementLay;
    this.achievementsText = achievementsText;
    this.appHeading = appHeading;
    this.appVersion = appVersion;
    this.appVersionNum = appVersionNum;
    this.appdaddy = appdaddy;
    this.buyCredits = buyCredits;
    this.changeLanguage = changeLanguage;
    this.contactUsText = contactUsText;
    this.creditIcon = creditIcon;
    this.darkModeSwitch = darkModeSwitch;
    this.darkModeText = darkModeText;
    this.followUsHeading = followUsHeading;
    this.hapticSwitch = hapticSwitch;
    this.instagramBtn = instagramBtn;
    this.joinGroupText = joinGroupText;
    this.language = language;
    this.linkedinBtn = linkedinBtn;
    this.logout = logout;
    this.mediumBtn = mediumBtn;
    this.moreHeading = moreHeading;
    this.myApps = myApps;
    this.myAssetsText = myAssetsText;
    this.profileHeading = profileHeading;
    this.profileLay = profileLay;
    this.profilePic = profilePic;
    this.rateUs = rateUs;
    this.redditBtn = redditBtn;
    this.safeAreaProfile = safeAreaProfile;
    this.scrollView = scrollView;
    this.someSpaceAtTop = someSpaceAtTop;
    this.topLay = topLay;
    this.totalApps = totalApps;
    this.totalCreditsText = totalCreditsText;
    this.tutorialVideo = tutorialVideo;
    this.userCredits = userCredits;
    this.userDataLayout = userDataLayout;
    this.userName = userName;
    this.vibrationText = vibrationText;
    this.youtubeBtn = youtubeBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not turned into
    // LayoutParams for any container. The caller adds getRoot to a parent and supplies parameters
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build fitting layout parameters. Attaching is done
    // separately by addView, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserProfileBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so that after a break the throw below can report
    // which view was missing.
    int id;
    missingId: {
      // Lookups go through ViewBindings.findChildViewById. It searches only inside the root's
      // children, never matching the root itself, and returns null when the root is not a
      // ViewGroup. With such a root, this first check fails and the error names achievementIcon.
      id = R.id.achievementIcon;
      // Children are searched in child order, and the first subtree containing the ID wins, so a
      // duplicated ID binds the earliest match. The generic result is cast at this assignment, so
      // a view with the right ID but the wrong class throws ClassCastException.
      ImageView achievementIcon = ViewBindings.findChildViewById(rootView, id);
      if (achievementIcon == null) {
        break missingId;
      }

      id = R.id.achievementLay;
      LinearLayout achievementLay = ViewBindings.findChildViewById(rootView, id);
      if (achievementLay == null) {
        break missingId;
      }

      id = R.id.achievementsText;
      TextView achievementsText = ViewBindings.findChildViewById(rootView, id);
      if (achievementsText == null) {
        break missingId;
      }

      id = R.id.appHeading;
      TextView appHeading = ViewBindings.findChildViewById(rootView, id);
      if (appHeading == null) {
        break missingId;
      }

      id = R.id.appVersion;
      TextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.appVersionNum;
      TextView appVersionNum = ViewBindings.findChildViewById(rootView, id);
      if (appVersionNum == null) {
        break missingId;
      }

      id = R.id.appdaddy;
      ImageView appdaddy = ViewBindings.findChildViewById(rootView, id);
      if (appdaddy == null) {
        break missingId;
      }

      id = R.id.buyCredits;
      MaterialButton buyCredits = ViewBindings.findChildViewById(rootView, id);
      if (buyCredits == null) {
        break missingId;
      }

      id = R.id.changeLanguage;
      LinearLayout changeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (changeLanguage == null) {
        break missingId;
      }

      id = R.id.contactUsText;
      TextView contactUsText = ViewBindings.findChildViewById(rootView, id);
      if (contactUsText == null) {
        break missingId;
      }

      id = R.id.creditIcon;
      ImageView creditIcon = ViewBindings.findChildViewById(rootView, id);
      if (creditIcon == null) {
        break missingId;
      }

      id = R.id.darkModeSwitch;
      MaterialSwitch darkModeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (darkModeSwitch == null) {
        break missingId;
      }

      id = R.id.darkModeText;
      TextView darkModeText = ViewBindings.findChildViewById(rootView, id);
      if (darkModeText == null) {
        break missingId;
      }

      id = R.id.followUsHeading;
      TextView followUsHeading = ViewBindings.findChildViewById(rootView, id);
      if (followUsHeading == null) {
        break missingId;
      }

      id = R.id.hapticSwitch;
      MaterialSwitch hapticSwitch = ViewBindings.findChildViewById(rootView, id);
      if (hapticSwitch == null) {
        break missingId;
      }

      id = R.id.instagramBtn;
      ImageView instagramBtn = ViewBindings.findChildViewById(rootView, id);
      if (instagramBtn == null) {
        break missingId;
      }

      id = R.id.joinGroupText;
      TextView joinGroupText = ViewBindings.findChildViewById(rootView, id);
      if (joinGroupText == null) {
        break missingId;
      }

      id = R.id.language;
      ShapeableImageView language = ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      id = R.id.linkedinBtn;
      ImageView linkedinBtn = ViewBindings.findChildViewById(rootView, id);
      if (linkedinBtn == null) {
        break missingId;
      }

      id = R.id.logout;
      TextView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.mediumBtn;
      ImageView mediumBtn = ViewBindings.findChildViewById(rootView, id);
      if (mediumBtn == null) {
        break missingId;
      }

      id = R.id.moreHeading;
      TextView moreHeading = ViewBindings.findChildViewById(rootView, id);
      if (moreHeading == null) {
        break missingId;
      }

      id = R.id.myApps;
      TextView myApps = ViewBindings.findChildViewById(rootView, id);
      if (myApps == null) {
        break missingId;
      }

      id = R.id.myAssetsText;
      TextView myAssetsText = ViewBindings.findChildViewById(rootView, id);
      if (myAssetsText == null) {
        break missingId;
      }

      id = R.id.profileHeading;
      TextView profileHeading = ViewBindings.findChildViewById(rootView, id);
      if (profileHeading == null) {
        break missingId;
      }

      // Taken by a cast instead of a lookup, because findChildViewById never returns the root;
      // this is why there is no null check. A ViewGroup root that is not a RelativeLayout fails
      // here with ClassCastException, after the first 25 lookups have passed.
      RelativeLayout profileLay = (RelativeLayout) rootView;

      id = R.id.profilePic;
      ImageView profilePic = ViewBindings.findChildViewById(rootView, id);
      if (profilePic == null) {
        break missingId;
      }

      id = R.id.rateUs;
      TextView rateUs = ViewBindings.findChildViewById(rootView, id);
      if (rateUs == null) {
        break missingId;
      }

      id = R.id.redditBtn;
      ImageView redditBtn = ViewBindings.findChildViewById(rootView, id);
      if (redditBtn == null) {
        break missingId;
      }

      id = R.id.safeAreaProfile;
      View safeAreaProfile = ViewBindings.findChildViewById(rootView, id);
      if (safeAreaProfile == null) {
        break missingId;
      }

      // The scroll container is searched like any other child. Views nested inside it are still
      // found, because each child's whole subtree is searched.
      id = R.id.scrollView;
      CustomElasticNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.someSpaceAtTop;
      View someSpaceAtTop = ViewBindings.findChildViewById(rootView, id);
      if (someSpaceAtTop == null) {
        break missingId;
      }

      id = R.id.topLay;
      LinearLayout topLay = ViewBindings.findChildViewById(rootView, id);
      if (topLay == null) {
        break missingId;
      }

      id = R.id.totalApps;
      TextView totalApps = ViewBindings.findChildViewById(rootView, id);
      if (totalApps == null) {
        break missingId;
      }

      id = R.id.totalCreditsText;
      TextView totalCreditsText = ViewBindings.findChildViewById(rootView, id);
      if (totalCreditsText == null) {
        break missingId;
      }

      id = R.id.tutorialVideo;
      TextView tutorialVideo = ViewBindings.findChildViewById(rootView, id);
      if (tutorialVideo == null) {
        break missingId;
      }

      id = R.id.userCredits;
      TextView userCredits = ViewBindings.findChildViewById(rootView, id);
      if (userCredits == null) {
        break missingId;
      }

      id = R.id.userDataLayout;
      ContinuousCornerCardView userDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (userDataLayout == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.vibrationText;
      TextView vibrationText = ViewBindings.findChildViewById(rootView, id);
      if (vibrationText == null) {
        break missingId;
      }

      id = R.id.youtubeBtn;
      ImageView youtubeBtn = ViewBindings.findChildViewById(rootView, id);
      if (youtubeBtn == null) {
        break missingId;
      }

      // Reached only if none of the 40 lookups broke out. rootView is cast the same way as
      // profileLay, so both constructor arguments are one reference.
      return new FragmentUserProfileBinding((RelativeLayout) rootView, achievementIcon,
          achievementLay, achievementsText, appHeading, appVersion, appVersionNum, appdaddy,
          buyCredits, changeLanguage, contactUsText, creditIcon, darkModeSwitch, darkModeText,
          followUsHeading, hapticSwitch, instagramBtn, joinGroupText, language, linkedinBtn, logout,
          mediumBtn, moreHeading, myApps, myAssetsText, profileHeading, profileLay, profilePic,
          rateUs, redditBtn, safeAreaProfile, scrollView, someSpaceAtTop, topLay, totalApps,
          totalCreditsText, tutorialVideo, userCredits, userDataLayout, userName, vibrationText,
          youtubeBtn);
    }
    // getResourceName yields the full package:type/entry form of the ID. If both logout and
    // youtubeBtn are missing, only logout is reported, because it is searched first and the block
    // is left at that point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
