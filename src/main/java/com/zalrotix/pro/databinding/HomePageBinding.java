/*
 * Gives typed access to the views of the home_page layout by looking each one up once and keeping
 * the results in final public fields. Callers either inflate the layout through inflate, which
 * always ends in bind, or pass an already inflated tree straight to bind. bind searches the tree
 * for each required id in a fixed order. It then either builds the object through the private
 * constructor or throws as soon as one id is not found, so every looked-up field of a returned
 * binding is non-null. The object keeps no mutable state, and getRoot hands back the same root on
 * every call.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.zalrotix.pro.R;
import com.zalrotix.pro.utils.customViews.elasticView.CustomElasticNestedScrollView;
import com.zalrotix.pro.utils.customViews.smoothCorner.ContinuousCornerCardView;
import com.zalrotix.pro.utils.customViews.textview.GradientTextView;

/**
 * Instances come only from bind, since the constructor is private. Each field is fixed once set,
 * so a binding stays tied to the one view tree it was built from.
 */
public final class HomePageBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout. A root of another class passes every lookup
   * and then fails that cast with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final RelativeLayout appIconLayout;

  @NonNull
  public final ContinuousCornerCardView appIconLayoutC;

  @NonNull
  public final TextView appName;

  @NonNull
  public final RelativeLayout appsLayout;

  @NonNull
  public final TextView bestContributor;

  @NonNull
  public final TextView bestTester;

  @NonNull
  public final LinearLayout bestTesterLay;

  @NonNull
  public final ImageView completedAppsBg;

  /**
   * Declared as plain View, so only View methods are available here without a cast. The lookup for
   * this id accepts any view class.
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
  public final TextView creditsCount;

  @NonNull
  public final ImageView currentProfilePic;

  @NonNull
  public final TextView currentTotalComments;

  @NonNull
  public final TextView currentUserName;

  /**
   * Found among the root's descendants, so this is a nested ConstraintLayout and never the root
   * itself, even though both share a type.
   */
  @NonNull
  public final ConstraintLayout currentUserPosition;

  @NonNull
  public final TextView developerName;

  @NonNull
  public final TextView faq;

  @NonNull
  public final MaterialButton haltButton;

  @NonNull
  public final LinearLayout info;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final LinearLayout leaderboardBg;

  @NonNull
  public final TextView leaderboardText;

  @NonNull
  public final LinearLayout noUserTop;

  @NonNull
  public final ImageView paidOne;

  @NonNull
  public final TextView position;

  @NonNull
  public final TextView quide;

  @NonNull
  public final TextView quideTop;

  @NonNull
  public final TextView rateUs;

  /**
   * Like safeSpace, typed only as View, so code that needs a specific layout class must cast it.
   */
  @NonNull
  public final View safeArea;

  @NonNull
  public final View safeSpace;

  /**
   * Uses the project's own scroll view class. The layout must declare this class or a subclass
   * under this id, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final CustomElasticNestedScrollView scrollingPage;

  @NonNull
  public final ImageView searchLayout;

  @NonNull
  public final ContinuousCornerCardView shapeIcon;

  @NonNull
  public final LinearLayout space;

  @NonNull
  public final TextView takeSurvey;

  @NonNull
  public final MaterialButton testButton;

  @NonNull
  public final TextView todayDate;

  @NonNull
  public final GradientTextView todayText;

  @NonNull
  public final MaterialCardView topCommenterCard;

  @NonNull
  public final ImageView topCommenterLoading;

  @NonNull
  public final RecyclerView topCommenterRecycle;

  @NonNull
  public final TextView topCommentsHeading;

  @NonNull
  public final ContinuousCornerCardView topPlayerCard;

  @NonNull
  public final TextView topPlayerHeading;

  @NonNull
  public final TextView totalApps;

  @NonNull
  public final TextView userName;

  private HomePageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView appIcon,
      @NonNull RelativeLayout appIconLayout, @NonNull ContinuousCornerCardView appIconLayoutC,
      @NonNull TextView appName, @NonNull RelativeLayout appsLayout,
      @NonNull TextView bestContributor, @NonNull TextView bestTester,
      @NonNull LinearLayout bestTesterLay, @NonNull ImageView completedAppsBg,
      @NonNull View completedAppsBlurTwo, @NonNull LinearLayout completedAppsBlurView,
      @NonNull LinearLayout completedAppsCard, @NonNull TextView completedAppsHeading,
      @NonNull ContinuousCornerCardView completedAppsLay, @NonNull ImageView completedAppsLoading,
      @NonNull RecyclerView completedAppsRecycler, @NonNull LinearLayout completedContent,
      @NonNull TextView creditsCount, @NonNull ImageView currentProfilePic,
      @NonNull TextView currentTotalComments, @NonNull TextView currentUserName,
      @NonNull ConstraintLayout currentUserPosition, @NonNull TextView developerName,
      @NonNull TextView faq, @NonNull MaterialButton haltButton, @NonNull LinearLayout info,
      @NonNull ConstraintLayout item, @NonNull LinearLayout leaderboardBg,
      @NonNull TextView leaderboardText, @NonNull LinearLayout noUserTop,
      @NonNull ImageView paidOne, @NonNull TextView position, @NonNull TextView quide,
      @NonNull TextView quideTop, @NonNull TextView rateUs, @NonNull View safeArea,
      @NonNull View safeSpace, @NonNull CustomElasticNestedScrollView scrollingPage,
      @NonNull ImageView searchLayout, @NonNull ContinuousCornerCardView shapeIcon,
      @NonNull LinearLayout space, @NonNull TextView takeSurvey, @NonNull MaterialButton testButton,
      @NonNull TextView todayDate, @NonNull GradientTextView todayText,
      @NonNull MaterialCardView topCommenterCard, @NonNull ImageView topCommenterLoading,
      @NonNull RecyclerView topCommenterRecycle, @NonNull TextView topCommentsHeading,
      @NonNull ContinuousCornerCardView topPlayerCard, @NonNull TextView topPlayerHeading,
      @NonNull TextView totalApps, @NonNull TextView userName) {
    // Each argument lands in the field of the same name. Many parameters share a type, such as the
    // TextView ones, so an argument swapped in bind would still compile and quietly bind the wrong
    // view.
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.appIconLayout = appIconLayout;
    this.appIconLayoutC = appIconLayoutC;
    this.appName = appName;
    this.appsLayout = appsLayout;
    this.bestContributor = bestContributor;
    this.bestTester = bestTester;
    this.bestTesterLay = bestTesterLay;
    this.completedAppsBg = completedAppsBg;
    this.completedAppsBlurTwo = completedAppsBlurTwo;
    this.completedAppsBlurView = completedAppsBlurView;
    this.completedAppsCard = completedAppsCard;
    this.completedAppsHeading = completedAppsHeading;
    this.completedAppsLay = completedAppsLay;
    this.completedAppsLoading = completedAppsLoading;
    this.completedAppsRecycler = completedAppsRecycler;
    this.completedContent = completedContent;
    this.creditsCount = creditsCount;
    this.currentProfilePic = currentProfilePic;
    this.currentTotalComments = currentTotalComments;
    this.currentUserName = currentUserName;
    this.currentUserPosition = currentUserPosition;
    this.developerName = developerName;
    this.faq = faq;
    this.haltButton = haltButton;
    this.info = info;
    this.item = item;
    this.leaderboardBg = leaderboardBg;
    this.leaderboardText = leaderboardText;
    this.noUserTop = noUserTop;
    this.paidOne = paidOne;
    this.position = position;
    this.quide = quide;
    this.quideTop = quideTop;
    this.rateUs = rateUs;
    this.safeArea = safeArea;
    this.safeSpace = safeSpace;
    this.scrollingPage = scrollingPage;
    this.searchLayout = searchLayout;
    this.shapeIcon = shapeIcon;
    this.space = space;
    this.takeSurvey = takeSurvey;
    this.testButton = testButton;
    this.todayDate = todayDate;
    this.todayText = todayText;
    this.topCommenterCard = topCommenterCard;
    this.topCommenterLoading = topCommenterLoading;
    this.topCommenterRecycle = topCommenterRecycle;
    this.topCommentsHeading = topCommentsHeading;
    this.topPlayerCard = topPlayerCard;
    this.topPlayerHeading = topPlayerHeading;
    this.totalApps = totalApps;
    this.userName = userName;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout, so callers get the root
   * with its real class and no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object on every call: the root that was handed to bind.
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no parent to build LayoutParams from, and the
   * root's layout_ attributes from the XML go unused until something else assigns layout params.
   */
  @NonNull
  public static HomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with attachToParent false, so the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. Passing parent still
    // lets the inflater build LayoutParams for the root, while false makes inflate return the root
    // itself rather than parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.home_page, parent, false);
    // A true attachToParent needs a non-null parent. With a null parent, addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the root is attached, so if a required id is missing, the exception is
    // thrown with the root already added to parent.
    return bind(root);
  }

  /**
   * findChildViewById searches only the descendants of rootView, never rootView itself, so no
   * lookup matches the root's own id. The root is taken as given and only cast at the end.
   */
  @NonNull
  public static HomePageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each step stores the id before the lookup, so a break leaves id holding the one that failed
    // and the code after the block can name it. The block ends in a return, so only a break
    // reaches the code after it.
    missingId: {
      // Lookups run in alphabetical order of id name, so when several ids are absent only the
      // first alphabetically is reported. For example, with both faq and rateUs missing, the
      // message names faq.
      id = R.id.appIcon;
      // findChildViewById is generic, so the result is cast to ImageView on assignment. A view of
      // another class under this id throws ClassCastException here instead of reaching the
      // missing-id message.
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.appIconLayout;
      RelativeLayout appIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (appIconLayout == null) {
        // Example: if appIcon is found but appIconLayout is not, id is R.id.appIconLayout at this
        // break. The lookups after it never run, and the message names appIconLayout.
        break missingId;
      }

      id = R.id.appIconLayoutC;
      ContinuousCornerCardView appIconLayoutC = ViewBindings.findChildViewById(rootView, id);
      if (appIconLayoutC == null) {
        break missingId;
      }

      id = R.id.appName;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.appsLayout;
      RelativeLayout appsLayout = ViewBindings.findChildViewById(rootView, id);
      if (appsLayout == null) {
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

      id = R.id.bestTesterLay;
      LinearLayout bestTesterLay = ViewBindings.findChildViewById(rootView, id);
      if (bestTesterLay == null) {
        break missingId;
      }

      id = R.id.completedAppsBg;
      ImageView completedAppsBg = ViewBindings.findChildViewById(rootView, id);
      if (completedAppsBg == null) {
        break missingId;
      }

      id = R.id.completedAppsBlurTwo;
      // The target type is View, so any view class matches here; this lookup can fail only by
      // absence, never by class.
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
      // Only the view is looked up; this class sets neither an adapter nor a layout manager on it.
      RecyclerView completedAppsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (completedAppsRecycler == null) {
        break missingId;
      }

      id = R.id.completedContent;
      LinearLayout completedContent = ViewBindings.findChildViewById(rootView, id);
      if (completedContent == null) {
        break missingId;
      }

      id = R.id.creditsCount;
      TextView creditsCount = ViewBindings.findChildViewById(rootView, id);
      if (creditsCount == null) {
        break missingId;
      }

      id = R.id.currentProfilePic;
      ImageView currentProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (currentProfilePic == null) {
        break missingId;
      }

      id = R.id.currentTotalComments;
      TextView currentTotalComments = ViewBindings.findChildViewById(rootView, id);
      if (currentTotalComments == null) {
        break missingId;
      }

      id = R.id.currentUserName;
      TextView currentUserName = ViewBindings.findChildViewById(rootView, id);
      if (currentUserName == null) {
        break missingId;
      }

      id = R.id.currentUserPosition;
      // Also a ConstraintLayout, but as a descendant it can never be the root passed in.
      ConstraintLayout currentUserPosition = ViewBindings.findChildViewById(rootView, id);
      if (currentUserPosition == null) {
        break missingId;
      }

      id = R.id.developerName;
      TextView developerName = ViewBindings.findChildViewById(rootView, id);
      if (developerName == null) {
        break missingId;
      }

      id = R.id.faq;
      TextView faq = ViewBindings.findChildViewById(rootView, id);
      if (faq == null) {
        break missingId;
      }

      id = R.id.haltButton;
      MaterialButton haltButton = ViewBindings.findChildViewById(rootView, id);
      if (haltButton == null) {
        break missingId;
      }

      id = R.id.info;
      LinearLayout info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.item;
      ConstraintLayout item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.leaderboardBg;
      LinearLayout leaderboardBg = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardBg == null) {
        break missingId;
      }

      id = R.id.leaderboardText;
      TextView leaderboardText = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardText == null) {
        break missingId;
      }

      id = R.id.noUserTop;
      LinearLayout noUserTop = ViewBindings.findChildViewById(rootView, id);
      if (noUserTop == null) {
        break missingId;
      }

      id = R.id.paidOne;
      ImageView paidOne = ViewBindings.findChildViewById(rootView, id);
      if (paidOne == null) {
        break missingId;
      }

      id = R.id.position;
      TextView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = R.id.quide;
      TextView quide = ViewBindings.findChildViewById(rootView, id);
      if (quide == null) {
        break missingId;
      }

      id = R.id.quideTop;
      TextView quideTop = ViewBindings.findChildViewById(rootView, id);
      if (quideTop == null) {
        break missingId;
      }

      id = R.id.rateUs;
      TextView rateUs = ViewBindings.findChildViewById(rootView, id);
      if (rateUs == null) {
        break missingId;
      }

      id = R.id.safeArea;
      // safeArea and safeSpace are both plain View, so, like completedAppsBlurTwo, their lookups
      // fail only when the id is absent.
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
      CustomElasticNestedScrollView scrollingPage = ViewBindings.findChildViewById(rootView, id);
      if (scrollingPage == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      ImageView searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.shapeIcon;
      ContinuousCornerCardView shapeIcon = ViewBindings.findChildViewById(rootView, id);
      if (shapeIcon == null) {
        break missingId;
      }

      id = R.id.space;
      LinearLayout space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.takeSurvey;
      TextView takeSurvey = ViewBindings.findChildViewById(rootView, id);
      if (takeSurvey == null) {
        break missingId;
      }

      id = R.id.testButton;
      MaterialButton testButton = ViewBindings.findChildViewById(rootView, id);
      if (testButton == null) {
        break missingId;
      }

      id = R.id.todayDate;
      TextView todayDate = ViewBindings.findChildViewById(rootView, id);
      if (todayDate == null) {
        break missingId;
      }

      id = R.id.todayText;
      // GradientTextView is the project's own class. The same ClassCastException rule applies if
      // the layout puts a different view class under todayText.
      GradientTextView todayText = ViewBindings.findChildViewById(rootView, id);
      if (todayText == null) {
        break missingId;
      }

      id = R.id.topCommenterCard;
      MaterialCardView topCommenterCard = ViewBindings.findChildViewById(rootView, id);
      if (topCommenterCard == null) {
        break missingId;
      }

      id = R.id.topCommenterLoading;
      ImageView topCommenterLoading = ViewBindings.findChildViewById(rootView, id);
      if (topCommenterLoading == null) {
        break missingId;
      }

      id = R.id.topCommenterRecycle;
      RecyclerView topCommenterRecycle = ViewBindings.findChildViewById(rootView, id);
      if (topCommenterRecycle == null) {
        break missingId;
      }

      id = R.id.topCommentsHeading;
      TextView topCommentsHeading = ViewBindings.findChildViewById(rootView, id);
      if (topCommentsHeading == null) {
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
      // Last of the 53 lookups; reaching the return below means all of them found their view.
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all lookups succeed. The argument order
      // must match the constructor's parameter order one to one.
      return new HomePageBinding((ConstraintLayout) rootView, appIcon, appIconLayout,
          appIconLayoutC, appName, appsLayout, bestContributor, bestTester, bestTesterLay,
          completedAppsBg, completedAppsBlurTwo, completedAppsBlurView, completedAppsCard,
          completedAppsHeading, completedAppsLay, completedAppsLoading, completedAppsRecycler,
          completedContent, creditsCount, currentProfilePic, currentTotalComments, currentUserName,
          currentUserPosition, developerName, faq, haltButton, info, item, leaderboardBg,
          leaderboardText, noUserTop, paidOne, position, quide, quideTop, rateUs, safeArea,
          safeSpace, scrollingPage, searchLayout, shapeIcon, space, takeSurvey, testButton,
          todayDate, todayText, topCommenterCard, topCommenterLoading, topCommenterRecycle,
          topCommentsHeading, topPlayerCard, topPlayerHeading, totalApps, userName);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, giving a message such as "Missing required view with ID:
    // <package>:id/appName".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so no partly filled binding ever escapes and
    // callers need not declare it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
