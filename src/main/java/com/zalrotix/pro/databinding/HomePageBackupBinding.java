/*
 * Inflates the home_page_backup layout, whose root is a ConstraintLayout, and binds twenty-eight
 * of its child views to public final fields of one immutable holder. Both inflate overloads end in
 * bind, which resolves every view by resource ID in a fixed alphabetical sequence and passes them
 * by position to the private constructor. bind stops at the first lookup that returns null and
 * throws a NullPointerException naming it. As a result, any instance that exists has every field
 * set to a non-null view of the declared type.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrotix.pro.R;
import com.zalrotix.pro.utils.customViews.elasticView.CustomElasticNestedScrollView;
import com.zalrotix.pro.utils.customViews.smoothCorner.ContinuousCornerCardView;

public final class HomePageBackupBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which the ViewBinding interface requires; it is the
   * view passed to bind, not a looked-up child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout appsLayout;

  @NonNull
  public final TextView assetDescription;

  @NonNull
  public final ImageView assetLoading;

  @NonNull
  public final TextView assetsStore;

  @NonNull
  public final TextView bestContributor;

  @NonNull
  public final TextView bestTester;

  @NonNull
  public final ImageView completedAppsBg;

  /**
   * Typed as plain View, so any view class with this ID satisfies the binding; the same holds for
   * safeArea and safeSpace.
   */
  @NonNull
  public final View completedAppsBlurTwo;

  @NonNull
  public final LinearLayout completedAppsBlurView;

  @NonNull
  public final LinearLayout completedAppsCard;

  @NonNull
  public final TextView completedAppsHeading;

  @NonNull
  public final ContinuousCornerCardView completedAppsLay;

  @NonNull
  public final ImageView completedAppsLoading;

  @NonNull
  public final RecyclerView completedAppsRecycler;

  @NonNull
  public final LinearLayout completedContent;

  @NonNull
  public final ImageView profilePic;

  @NonNull
  public final View safeArea;

  @NonNull
  public final View safeSpace;

  @NonNull
  public final CustomElasticNestedScrollView scrollingPage;

  @NonNull
  public final LinearLayout space;

  @NonNull
  public final TextView todayDate;

  @NonNull
  public final TextView todayText;

  @NonNull
  public final ImageView topPlayerBg;

  @NonNull
  public final ContinuousCornerCardView topPlayerCard;

  @NonNull
  public final TextView topPlayerHeading;

  @NonNull
  public final TextView totalApps;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView viewAssets;

  /**
   * Parameters follow the field order one to one. Many share the TextView or ImageView type, so an
   * argument in the wrong position would still compile and silently bind the wrong view to a
   * field.
   */
  private HomePageBackupBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout appsLayout, @NonNull TextView assetDescription,
      @NonNull ImageView assetLoading, @NonNull TextView assetsStore,
      @NonNull TextView bestContributor, @NonNull TextView bestTester,
      @NonNull ImageView completedAppsBg, @NonNull View completedAppsBlurTwo,
      @NonNull LinearLayout completedAppsBlurView, @NonNull LinearLayout completedAppsCard,
      @NonNull TextView completedAppsHeading, @NonNull ContinuousCornerCardView completedAppsLay,
      @NonNull ImageView completedAppsLoading, @NonNull RecyclerView completedAppsRecycler,
      @NonNull LinearLayout completedContent, @NonNull ImageView profilePic,
      @NonNull View safeArea, @NonNull View safeSpace,
      @NonNull CustomElasticNestedScrollView scrollingPage, @NonNull LinearLayout space,
      @NonNull TextView todayDate, @NonNull TextView todayText, @NonNull ImageView topPlayerBg,
      @NonNull ContinuousCornerCardView topPlayerCard, @NonNull TextView topPlayerHeading,
      @NonNull TextView totalApps, @NonNull TextView userName, @NonNull TextView viewAssets) {
    this.rootView = rootView;
    this.appsLayout = appsLayout;
    this.assetDescription = assetDescription;
    this.assetLoading = assetLoading;
    this.assetsStore = assetsStore;
    this.bestContributor = bestContributor;
    this.bestTester = bestTester;
    this.completedAppsBg = completedAppsBg;
    this.completedAppsBlurTwo = completedAppsBlurTwo;
    this.completedAppsBlurView = completedAppsBlurView;
    this.completedAppsCard = completedAppsCard;
    this.completedAppsHeading = completedAppsHeading;
    this.completedAppsLay = completedAppsLay;
    this.completedAppsLoading = completedAppsLoading;
    this.completedAppsRecycler = completedAppsRecycler;
    this.completedContent = completedContent;
    this.profilePic = profilePic;
    this.safeArea = safeArea;
    this.safeSpace = safeSpace;
    this.scrollingPage = scrollingPage;
    this.space = space;
    this.todayDate = todayDate;
    this.todayText = todayText;
    this.topPlayerBg = topPlayerBg;
    this.topPlayerCard = topPlayerCard;
    this.topPlayerHeading = topPlayerHeading;
    this.totalApps = totalApps;
    this.userName = userName;
    this.viewAssets = viewAssets;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePageBackupBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attach, leaving the returned root detached until
    // the caller adds it, for example through getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePageBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so inflate returns the layout root rather than parent.
    // Attaching happens in the next step when requested, and parent, if given, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.home_page_backup, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePageBackupBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource ID.
    int id;
    // id is reassigned before every lookup, so when a check breaks out of this block it still
    // holds the ID that failed; the statement after the block relies on that.
    missingId: {
      id = R.id.appsLayout;
      // findChildViewById is generic and takes its type from the assignment, so a view found under
      // this ID but of another class fails with ClassCastException instead of breaking out.
      RelativeLayout appsLayout = ViewBindings.findChildViewById(rootView, id);
      if (appsLayout == null) {
        break missingId;
      }

      id = R.id.assetDescription;
      TextView assetDescription = ViewBindings.findChildViewById(rootView, id);
      if (assetDescription == null) {
        break missingId;
      }

      id = R.id.assetLoading;
      ImageView assetLoading = ViewBindings.findChildViewById(rootView, id);
      if (assetLoading == null) {
        break missingId;
      }

      id = R.id.assetsStore;
      TextView assetsStore = ViewBindings.findChildViewById(rootView, id);
      if (assetsStore == null) {
        break missingId;
      }

      id = R.id.bestContributor;
      TextView bestContributor = ViewBindings.findChildViewById(rootView, id);
      if (bestContributor == null) {
        break missingId;
      }

      id = R.id.bestTester;
      TextView bestTester = ViewBindings.findChildViewById(rootView, id);
      if (bestTester == null) {
        break missingId;
      }

      id = R.id.completedAppsBg;
      ImageView completedAppsBg = ViewBindings.findChildViewById(rootView, id);
      if (completedAppsBg == null) {
        break missingId;
      }

      id = R.id.completedAppsBlurTwo;
      View completedAppsBlurTwo = ViewBindings.findChildViewById(rootView, id);
      if (completedAppsBlurTwo == null) {
        break missingId;
      }

      id = R.id.completedAppsBlurView;
      LinearLayout completedAppsBlurView = ViewBindings.findChildViewById(rootView, id);
      if (completedAppsBlurView == null) {
        break missingId;
      }

      id = R.id.completedAppsCard;
      LinearLayout completedAppsCard = ViewBindings.findChildViewById(rootView, id);
      if (completedAppsCard == null) {
        break missingId;
      }

      id = R.id.completedAppsHeading;
      TextView completedAppsHeading = ViewBindings.findChildViewById(rootView, id);
      if (completedAppsHeading == null) {
        break missingId;
      }

      id = R.id.completedAppsLay;
      ContinuousCornerCardView completedAppsLay = ViewBindings.findChildViewById(rootView, id);
      if (completedAppsLay == null) {
        break missingId;
      }

      id = R.id.completedAppsLoading;
      ImageView completedAppsLoading = ViewBindings.findChildViewById(rootView, id);
      if (completedAppsLoading == null) {
        break missingId;
      }

      id = R.id.completedAppsRecycler;
      // Only the RecyclerView reference is captured; bind sets no adapter or layout manager on it.
      RecyclerView completedAppsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (completedAppsRecycler == null) {
        break missingId;
      }

      id = R.id.completedContent;
      LinearLayout completedContent = ViewBindings.findChildViewById(rootView, id);
      if (completedContent == null) {
        break missingId;
      }

      id = R.id.profilePic;
      ImageView profilePic = ViewBindings.findChildViewById(rootView, id);
      if (profilePic == null) {
        break missingId;
      }

      id = R.id.safeArea;
      View safeArea = ViewBindings.findChildViewById(rootView, id);
      if (safeArea == null) {
        break missingId;
      }

      id = R.id.safeSpace;
      View safeSpace = ViewBindings.findChildViewById(rootView, id);
      if (safeSpace == null) {
        break missingId;
      }

      id = R.id.scrollingPage;
      // The custom scroll view here and both ContinuousCornerCardView fields must be those classes
      // or their subclasses in the layout for the implicit cast to succeed.
      CustomElasticNestedScrollView scrollingPage = ViewBindings.findChildViewById(rootView, id);
      if (scrollingPage == null) {
        break missingId;
      }

      id = R.id.space;
      LinearLayout space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.todayDate;
      TextView todayDate = ViewBindings.findChildViewById(rootView, id);
      if (todayDate == null) {
        break missingId;
      }

      id = R.id.todayText;
      TextView todayText = ViewBindings.findChildViewById(rootView, id);
      if (todayText == null) {
        break missingId;
      }

      id = R.id.topPlayerBg;
      ImageView topPlayerBg = ViewBindings.findChildViewById(rootView, id);
      if (topPlayerBg == null) {
        break missingId;
      }

      id = R.id.topPlayerCard;
      ContinuousCornerCardView topPlayerCard = ViewBindings.findChildViewById(rootView, id);
      if (topPlayerCard == null) {
        break missingId;
      }

      id = R.id.topPlayerHeading;
      TextView topPlayerHeading = ViewBindings.findChildViewById(rootView, id);
      if (topPlayerHeading == null) {
        break missingId;
      }

      id = R.id.totalApps;
      TextView totalApps = ViewBindings.findChildViewById(rootView, id);
      if (totalApps == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Last of the twenty-eight lookups; reaching the return below means every check passed.
      // Checks run in declaration order, so if profilePic and todayDate were both missing, only
      // profilePic would be reported.
      id = R.id.viewAssets;
      TextView viewAssets = ViewBindings.findChildViewById(rootView, id);
      if (viewAssets == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even though all children were found.
      return new HomePageBackupBinding((ConstraintLayout) rootView, appsLayout, assetDescription,
          assetLoading, assetsStore, bestContributor, bestTester, completedAppsBg,
          completedAppsBlurTwo, completedAppsBlurView, completedAppsCard, completedAppsHeading,
          completedAppsLay, completedAppsLoading, completedAppsRecycler, completedContent,
          profilePic, safeArea, safeSpace, scrollingPage, space, todayDate, todayText, topPlayerBg,
          topPlayerCard, topPlayerHeading, totalApps, userName, viewAssets);
    }
    // getResourceName converts the numeric ID into its package:type/name form, so a missing
    // todayDate yields a message ending in id/todayDate.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning keeps bind's @NonNull result, and no partly filled binding is
    // ever handed out.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
