/*
 * Gives typed access to the views of the fragment_upload_app layout, so callers avoid looking each
 * one up by id themselves. The inflate overloads build the view tree from that layout resource and
 * pass its root to bind. bind searches the tree for each required id in a fixed order, wraps four
 * included sub-layouts in their own binding classes, and either builds an instance through the
 * private constructor or throws naming the first id it could not find. Fields are set once and
 * never change, so getRoot and the public fields stay tied to the one tree they were built from.
 */
package com.zalrotix.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.zalrotix.pro.R;
import com.zalrotix.pro.utils.customViews.elasticView.CustomElasticNestedScrollView;
import com.zalrotix.pro.utils.customViews.smoothCorner.ContinuousCornerCardView;

/**
 * Every field is final and set only in the private constructor, so an instance always points at
 * the same views; binding a freshly inflated tree needs a new instance from inflate or bind.
 */
public final class FragmentUploadAppBinding implements ViewBinding {
  /**
   * The same object is also stored in uploadLay, because bind casts the root to RelativeLayout for
   * both arguments; the two fields are interchangeable.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field from here on is non-null once bind returns, since bind throws before
   * construction if any lookup yields null; callers need no null checks.
   */
  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final ContinuousCornerCardView appIconLayout;

  @NonNull
  public final TextView appName;

  @NonNull
  public final EditText appNameText;

  @NonNull
  public final TextView appNameTitle;

  @NonNull
  public final TextView appUrlTitle;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final TextView budgetInfo;

  @NonNull
  public final LinearLayout budgetLayout;

  @NonNull
  public final EditText budgetText;

  @NonNull
  public final TextView budgetTitle;

  @NonNull
  public final MaterialButton buyCredits;

  @NonNull
  public final TextView chip1;

  @NonNull
  public final TextView chip2;

  @NonNull
  public final TextView chip3;

  @NonNull
  public final GridLayout chipContainer;

  @NonNull
  public final TextView contactHeading;

  @NonNull
  public final RelativeLayout coverImage;

  /**
   * Typed only as View, so only base View methods are available without a cast; the same holds for
   * giveSomeSpace, safeSpace and uploadBanner.
   */
  @NonNull
  public final View coverSpace;

  @NonNull
  public final ImageView creditIcon;

  @NonNull
  public final TextView creditsCount;

  @NonNull
  public final ImageView creditsIcon;

  @NonNull
  public final LinearLayout creditsLay;

  @NonNull
  public final TextView developerName;

  @NonNull
  public final MaterialButton dropApp;

  @NonNull
  public final EditText emailIdText;

  @NonNull
  public final LinearLayout emailLayout;

  @NonNull
  public final TextView emailSubheading;

  @NonNull
  public final TextView emailTitle;

  @NonNull
  public final TextView engagement;

  @NonNull
  public final LinearLayout engagementLayout;

  @NonNull
  public final ImageView fadeIt;

  @NonNull
  public final View giveSomeSpace;

  @NonNull
  public final GridLayout gridView;

  @NonNull
  public final TextView howManyPeopleTitle;

  @NonNull
  public final LinearLayout info;

  @NonNull
  public final EditText instructionText;

  @NonNull
  public final TextView instructionTitle;

  @NonNull
  public final TextView openPlaystore;

  @NonNull
  public final TextView option1;

  @NonNull
  public final TextView option3;

  /**
   * A nested binding rather than a view: reach the included layout's children through its own
   * fields, and its top view through its getRoot.
   */
  @NonNull
  public final PaymentProcessingBinding paymentProcessing;

  @NonNull
  public final TextView peopleCountInfo;

  @NonNull
  public final TextView recommendedPeople;

  /**
   * Another nested binding, built in bind from the view found under R.id.reportsDialog, just as
   * paymentProcessing is.
   */
  @NonNull
  public final PremiumReportDialogBinding reportsDialog;

  @NonNull
  public final View safeSpace;

  /**
   * Declared with the project's own scroll view type, so the XML element for R.id.scrollingView
   * must be that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomElasticNestedScrollView scrollingView;

  @NonNull
  public final TextView setTheNumberPeople;

  /**
   * Nested binding for the view found under R.id.stepsToFollowDialog, created in bind right after
   * that lookup succeeds.
   */
  @NonNull
  public final StepsToFollowBinding stepsToFollowDialog;

  @NonNull
  public final MaterialButton testButton;

  @NonNull
  public final EditText testingUrl;

  /**
   * Nested binding for the view found under R.id.topBar; its class differs from the LinearLayout
   * held in topBarLayout, which bind finds by a separate id.
   */
  @NonNull
  public final TopBarUploadAppsBinding topBar;

  @NonNull
  public final LinearLayout topBarLayout;

  @NonNull
  public final TextView totalCreditsText;

  /**
   * A Material Slider; bind finds it by id like the other views and sets no value, range or
   * listener on it.
   */
  @NonNull
  public final Slider totalPeopleSlider;

  @NonNull
  public final View uploadBanner;

  @NonNull
  public final ImageView uploadIcon;

  /**
   * Never looked up by id: bind fills it by casting the root view itself, so it holds the same
   * object as rootView.
   */
  @NonNull
  public final RelativeLayout uploadLay;

  @NonNull
  public final LinearLayout uploadLayBanner;

  @NonNull
  public final TextView userCredits;

  private FragmentUploadAppBinding(@NonNull RelativeLayout rootView, @NonNull ImageView appIcon,
      @NonNull ContinuousCornerCardView appIconLayout, @NonNull TextView appName,
      @NonNull EditText appNameText, @NonNull TextView appNameTitle, @NonNull TextView appUrlTitle,
      @NonNull ImageView bannerImage, @NonNull TextView budgetInfo,
      @NonNull LinearLayout budgetLayout, @NonNull EditText budgetText,
      @NonNull TextView budgetTitle, @NonNull MaterialButton buyCredits, @NonNull TextView chip1,
      @NonNull TextView chip2, @NonNull TextView chip3, @NonNull GridLayout chipContainer,
      @NonNull TextView contactHeading, @NonNull RelativeLayout coverImage,
      @NonNull View coverSpace, @NonNull ImageView creditIcon, @NonNull TextView creditsCount,
      @NonNull ImageView creditsIcon, @NonNull LinearLayout creditsLay,
      @NonNull TextView developerName, @NonNull MaterialButton dropApp,
      @NonNull EditText emailIdText, @NonNull LinearLayout emailLayout,
      @NonNull TextView emailSubheading, @NonNull TextView emailTitle, @NonNull TextView engagement,
      @NonNull LinearLayout engagementLayout, @NonNull ImageView fadeIt,
      @NonNull View giveSomeSpace, @NonNull GridLayout gridView,
      @NonNull TextView howManyPeopleTitle, @NonNull LinearLayout info,
      @NonNull EditText instructionText, @NonNull TextView instructionTitle,
      @NonNull TextView openPlaystore, @NonNull TextView option1, @NonNull TextView option3,
      @NonNull PaymentProcessingBinding paymentProcessing, @NonNull TextView peopleCountInfo,
      @NonNull TextView recommendedPeople, @NonNull PremiumReportDialogBinding reportsDialog,
      @NonNull View safeSpace, @NonNull CustomElasticNestedScrollView scrollingView,
      @NonNull TextView setTheNumberPeople, @NonNull StepsToFollowBinding stepsToFollowDialog,
      @NonNull MaterialButton testButton, @NonNull EditText testingUrl,
      @NonNull TopBarUploadAppsBinding topBar, @NonNull LinearLayout topBarLayout,
      @NonNull TextView totalCreditsText, @NonNull Slider totalPeopleSlider,
      @NonNull View uploadBanner, @NonNull ImageView uploadIcon, @NonNull RelativeLayout uploadLay,
      @NonNull LinearLayout uploadLayBanner, @NonNull TextView userCredits) {
    // Plain assignments in declaration order; nothing is checked here, so any validation has to
    // happen in bind before this call.
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.appIconLayout = appIconLayout;
    this.appName = appName;
    this.appNameText = appNameText;
    this.appNameTitle = appNameTitle;
    this.appUrlTitle = appUrlTitle;
    this.bannerImage = bannerImage;
    this.budgetInfo = budgetInfo;
    this.budgetLayout = budgetLayout;
    this.budgetText = budgetText;
    this.budgetTitle = budgetTitle;
    this.buyCredits = buyCredits;
    this.chip1 = chip1;
    this.chip2 = chip2;
    this.chip3 = chip3;
    this.chipContainer = chipContainer;
    this.contactHeading = contactHeading;
    this.coverImage = coverImage;
    this.coverSpace = coverSpace;
    this.creditIcon = creditIcon;
    this.creditsCount = creditsCount;
    this.creditsIcon = creditsIcon;
    this.creditsLay = creditsLay;
    this.developerName = developerName;
    this.dropApp = dropApp;
    this.emailIdText = emailIdText;
    this.emailLayout = emailLayout;
    this.emailSubheading = emailSubheading;
    this.emailTitle = emailTitle;
    this.engagement = engagement;
    this.engagementLayout = engagementLayout;
    this.fadeIt = fadeIt;
    this.giveSomeSpace = giveSomeSpace;
    this.gridView = gridView;
    this.howManyPeopleTitle = howManyPeopleTitle;
    this.info = info;
    this.instructionText = instructionText;
    this.instructionTitle = instructionTitle;
    this.openPlaystore = openPlaystore;
    this.option1 = option1;
    this.option3 = option3;
    this.paymentProcessing = paymentProcessing;
    this.peopleCountInfo = peopleCountInfo;
    this.recommendedPeople = recommendedPeople;
    this.reportsDialog = reportsDialog;
    this.safeSpace = safeSpace;
    this.scrollingView = scrollingView;
    this.setTheNumberPeople = setTheNumberPeople;
    this.stepsToFollowDialog = stepsToFollowDialog;
    this.testButton = testButton;
    this.testingUrl = testingUrl;
    this.topBar = topBar;
    this.topBarLayout = topBarLayout;
    this.totalCreditsText = totalCreditsText;
    this.totalPeopleSlider = totalPeopleSlider;
    this.uploadBanner = uploadBanner;
    this.uploadIcon = uploadIcon;
    this.uploadLay = uploadLay;
    this.uploadLayBanner = uploadLayBanner;
    this.userCredits = userCredits;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root of the inflated tree, for example as the value of a fragment's
    // onCreateView; it is the same object held in uploadLay.
    return rootView;
  }

  @NonNull
  public static FragmentUploadAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root's layout_ attributes have no parent to resolve
    // against and the caller must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view afterward when asked, so a
    // non-null parent still supplies layout params either way; with attachToParent true, parent
    // must be non-null or the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_upload_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups and the missing-view exception come from bind, so a layout lacking a required id
    // fails here at inflate time rather than on first use.
    return bind(root);
  }

  @NonNull
  public static FragmentUploadAppBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The labeled block is the only exit path besides the return: each lookup stores its id before
    // searching, so a break leaves id holding exactly the one that failed. For example, if
    // R.id.chip2 is absent, the block breaks with id equal to R.id.chip2 and the message names
    // that resource.
    missingId: {
      id = R.id.appIcon;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // that id; its result is generic, so if the view found has another class the assignment
      // throws ClassCastException instead of breaking.
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.appIconLayout;
      ContinuousCornerCardView appIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (appIconLayout == null) {
        break missingId;
      }

      // Lookups run in this fixed order and stop at the first miss, so when several ids are absent
      // only the earliest is reported; with both appName and userCredits missing, the message
      // names appName.
      id = R.id.appName;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.appNameText;
      EditText appNameText = ViewBindings.findChildViewById(rootView, id);
      if (appNameText == null) {
        break missingId;
      }

      id = R.id.appNameTitle;
      TextView appNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (appNameTitle == null) {
        break missingId;
      }

      id = R.id.appUrlTitle;
      TextView appUrlTitle = ViewBindings.findChildViewById(rootView, id);
      if (appUrlTitle == null) {
        break missingId;
      }

      id = R.id.bannerImage;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.budgetInfo;
      TextView budgetInfo = ViewBindings.findChildViewById(rootView, id);
      if (budgetInfo == null) {
        break missingId;
      }

      id = R.id.budgetLayout;
      LinearLayout budgetLayout = ViewBindings.findChildViewById(rootView, id);
      if (budgetLayout == null) {
        break missingId;
      }

      id = R.id.budgetText;
      EditText budgetText = ViewBindings.findChildViewById(rootView, id);
      if (budgetText == null) {
        break missingId;
      }

      id = R.id.budgetTitle;
      TextView budgetTitle = ViewBindings.findChildViewById(rootView, id);
      if (budgetTitle == null) {
        break missingId;
      }

      id = R.id.buyCredits;
      MaterialButton buyCredits = ViewBindings.findChildViewById(rootView, id);
      if (buyCredits == null) {
        break missingId;
      }

      id = R.id.chip1;
      TextView chip1 = ViewBindings.findChildViewById(rootView, id);
      if (chip1 == null) {
        break missingId;
      }

      id = R.id.chip2;
      TextView chip2 = ViewBindings.findChildViewById(rootView, id);
      if (chip2 == null) {
        break missingId;
      }

      id = R.id.chip3;
      TextView chip3 = ViewBindings.findChildViewById(rootView, id);
      if (chip3 == null) {
        break missingId;
      }

      // A GridLayout here, like gridView below; the declared type must match the XML element,
      // since a mismatch is a cast failure, not a missing-view report.
      id = R.id.chipContainer;
      GridLayout chipContainer = ViewBindings.findChildViewById(rootView, id);
      if (chipContainer == null) {
        break missingId;
      }

      id = R.id.contactHeading;
      TextView contactHeading = ViewBindings.findChildViewById(rootView, id);
      if (contactHeading == null) {
        break missingId;
      }

      id = R.id.coverImage;
      RelativeLayout coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      // Looked up as a plain View, so any element type in the XML satisfies it as long as the id
      // exists.
      id = R.id.coverSpace;
      View coverSpace = ViewBindings.findChildViewById(rootView, id);
      if (coverSpace == null) {
        break missingId;
      }

      id = R.id.creditIcon;
      ImageView creditIcon = ViewBindings.findChildViewById(rootView, id);
      if (creditIcon == null) {
        break missingId;
      }

      id = R.id.creditsCount;
      TextView creditsCount = ViewBindings.findChildViewById(rootView, id);
      if (creditsCount == null) {
        break missingId;
      }

      id = R.id.creditsIcon;
      ImageView creditsIcon = ViewBindings.findChildViewById(rootView, id);
      if (creditsIcon == null) {
        break missingId;
      }

      id = R.id.creditsLay;
      LinearLayout creditsLay = ViewBindings.findChildViewById(rootView, id);
      if (creditsLay == null) {
        break missingId;
      }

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

      id = R.id.emailIdText;
      EditText emailIdText = ViewBindings.findChildViewById(rootView, id);
      if (emailIdText == null) {
        break missingId;
      }

      id = R.id.emailLayout;
      LinearLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.emailSubheading;
      TextView emailSubheading = ViewBindings.findChildViewById(rootView, id);
      if (emailSubheading == null) {
        break missingId;
      }

      id = R.id.emailTitle;
      TextView emailTitle = ViewBindings.findChildViewById(rootView, id);
      if (emailTitle == null) {
        break missingId;
      }

      id = R.id.engagement;
      TextView engagement = ViewBindings.findChildViewById(rootView, id);
      if (engagement == null) {
        break missingId;
      }

      id = R.id.engagementLayout;
      LinearLayout engagementLayout = ViewBindings.findChildViewById(rootView, id);
      if (engagementLayout == null) {
        break missingId;
      }

      id = R.id.fadeIt;
      ImageView fadeIt = ViewBindings.findChildViewById(rootView, id);
      if (fadeIt == null) {
        break missingId;
      }

      id = R.id.giveSomeSpace;
      View giveSomeSpace = ViewBindings.findChildViewById(rootView, id);
      if (giveSomeSpace == null) {
        break missingId;
      }

      id = R.id.gridView;
      GridLayout gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.howManyPeopleTitle;
      TextView howManyPeopleTitle = ViewBindings.findChildViewById(rootView, id);
      if (howManyPeopleTitle == null) {
        break missingId;
      }

      id = R.id.info;
      LinearLayout info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.instructionText;
      EditText instructionText = ViewBindings.findChildViewById(rootView, id);
      if (instructionText == null) {
        break missingId;
      }

      id = R.id.instructionTitle;
      TextView instructionTitle = ViewBindings.findChildViewById(rootView, id);
      if (instructionTitle == null) {
        break missingId;
      }

      // Found by id as a TextView; bind attaches no click handler or text, leaving those to the
      // caller.
      id = R.id.openPlaystore;
      TextView openPlaystore = ViewBindings.findChildViewById(rootView, id);
      if (openPlaystore == null) {
        break missingId;
      }

      id = R.id.option1;
      TextView option1 = ViewBindings.findChildViewById(rootView, id);
      if (option1 == null) {
        break missingId;
      }

      id = R.id.option3;
      TextView option3 = ViewBindings.findChildViewById(rootView, id);
      if (option3 == null) {
        break missingId;
      }

      // An included layout is first found as a plain View under its include id; only after that
      // succeeds is it handed to its own binding class.
      id = R.id.paymentProcessing;
      View paymentProcessing = ViewBindings.findChildViewById(rootView, id);
      if (paymentProcessing == null) {
        break missingId;
      }
      // This nested bind runs before the remaining lookups, so it happens even if a later id turns
      // out to be missing and this whole bind then throws.
      PaymentProcessingBinding binding_paymentProcessing = PaymentProcessingBinding.bind(paymentProcessing);

      id = R.id.peopleCountInfo;
      TextView peopleCountInfo = ViewBindings.findChildViewById(rootView, id);
      if (peopleCountInfo == null) {
        break missingId;
      }

      id = R.id.recommendedPeople;
      TextView recommendedPeople = ViewBindings.findChildViewById(rootView, id);
      if (recommendedPeople == null) {
        break missingId;
      }

      // Same two-step pattern as paymentProcessing: find the included view by id, break if absent,
      // then wrap it.
      id = R.id.reportsDialog;
      View reportsDialog = ViewBindings.findChildViewById(rootView, id);
      if (reportsDialog == null) {
        break missingId;
      }
      PremiumReportDialogBinding binding_reportsDialog = PremiumReportDialogBinding.bind(reportsDialog);

      id = R.id.safeSpace;
      View safeSpace = ViewBindings.findChildViewById(rootView, id);
      if (safeSpace == null) {
        break missingId;
      }

      id = R.id.scrollingView;
      CustomElasticNestedScrollView scrollingView = ViewBindings.findChildViewById(rootView, id);
      if (scrollingView == null) {
        break missingId;
      }

      id = R.id.setTheNumberPeople;
      TextView setTheNumberPeople = ViewBindings.findChildViewById(rootView, id);
      if (setTheNumberPeople == null) {
        break missingId;
      }

      // Third included layout, handled the same way: lookup, null check, then the nested bind
      // call.
      id = R.id.stepsToFollowDialog;
      View stepsToFollowDialog = ViewBindings.findChildViewById(rootView, id);
      if (stepsToFollowDialog == null) {
        break missingId;
      }
      StepsToFollowBinding binding_stepsToFollowDialog = StepsToFollowBinding.bind(stepsToFollowDialog);

      id = R.id.testButton;
      MaterialButton testButton = ViewBindings.findChildViewById(rootView, id);
      if (testButton == null) {
        break missingId;
      }

      id = R.id.testingUrl;
      EditText testingUrl = ViewBindings.findChildViewById(rootView, id);
      if (testingUrl == null) {
        break missingId;
      }

      // Fourth and last included layout; the nested bind receives the view found under
      // R.id.topBar, not the topBarLayout view found next.
      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      TopBarUploadAppsBinding binding_topBar = TopBarUploadAppsBinding.bind(topBar);

      // topBarLayout is an ordinary LinearLayout lookup, separate from the included topBar view
      // above.
      id = R.id.topBarLayout;
      LinearLayout topBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBarLayout == null) {
        break missingId;
      }

      id = R.id.totalCreditsText;
      TextView totalCreditsText = ViewBindings.findChildViewById(rootView, id);
      if (totalCreditsText == null) {
        break missingId;
      }

      // The Slider lookup follows the same rule: a null result breaks with R.id.totalPeopleSlider
      // in id.
      id = R.id.totalPeopleSlider;
      Slider totalPeopleSlider = ViewBindings.findChildViewById(rootView, id);
      if (totalPeopleSlider == null) {
        break missingId;
      }

      id = R.id.uploadBanner;
      View uploadBanner = ViewBindings.findChildViewById(rootView, id);
      if (uploadBanner == null) {
        break missingId;
      }

      id = R.id.uploadIcon;
      ImageView uploadIcon = ViewBindings.findChildViewById(rootView, id);
      if (uploadIcon == null) {
        break missingId;
      }

      // No id is assigned and nothing can break here; the cast assumes the root is a
      // RelativeLayout and throws ClassCastException if the layout's root is any other type.
      RelativeLayout uploadLay = (RelativeLayout) rootView;

      // After the uploadLay cast, id again tracks the current lookup, so a miss still reports the
      // right resource.
      id = R.id.uploadLayBanner;
      LinearLayout uploadLayBanner = ViewBindings.findChildViewById(rootView, id);
      if (uploadLayBanner == null) {
        break missingId;
      }

      // Last required lookup; once this passes every local is non-null and construction is the
      // only remaining step.
      id = R.id.userCredits;
      TextView userCredits = ViewBindings.findChildViewById(rootView, id);
      if (userCredits == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument and also passed as uploadLay, so both
      // fields end up holding the same object; the four nested bindings go in place of their raw
      // included views.
      return new FragmentUploadAppBinding((RelativeLayout) rootView, appIcon, appIconLayout,
          appName, appNameText, appNameTitle, appUrlTitle, bannerImage, budgetInfo, budgetLayout,
          budgetText, budgetTitle, buyCredits, chip1, chip2, chip3, chipContainer, contactHeading,
          coverImage, coverSpace, creditIcon, creditsCount, creditsIcon, creditsLay, developerName,
          dropApp, emailIdText, emailLayout, emailSubheading, emailTitle, engagement, engagementLayout,
          fadeIt, giveSomeSpace, gridView, howManyPeopleTitle, info, instructionText,
          instructionTitle, openPlaystore, option1, option3, binding_paymentProcessing, peopleCountInfo,
          recommendedPeople, binding_reportsDialog, safeSpace, scrollingView, setTheNumberPeople,
          binding_stepsToFollowDialog, testButton, testingUrl, binding_topBar, topBarLayout,
          totalCreditsText, totalPeopleSlider, uploadBanner, uploadIcon, uploadLay, uploadLayBanner,
          userCredits);
    }
    // Reached only through a break. getResourceName turns the stored int id into its full resource
    // name of package, type and entry, giving a readable message instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException carrying the resource name, so a caller of inflate or bind
    // sees which required view the layout lacks; no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
