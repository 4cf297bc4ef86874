/*
 * Binds the views of the fragment_achievements layout to typed fields so callers reach them
 * without their own id lookups. A caller either inflates the layout with one of the two inflate
 * methods or hands an already inflated root to bind. Both paths end in bind, which finds every
 * required view under the root, wraps the topBar include in its own binding and passes everything
 * to the private constructor. If any one view is absent, bind throws instead of returning a
 * partial object, so every public field of a returned instance is non-null. The root must be a
 * RelativeLayout for the final cast to succeed.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrotix.pro.R;
import com.zalrotix.pro.utils.customViews.elasticView.CustomElasticNestedScrollView;
import com.zalrotix.pro.utils.customViews.safeSpace.TopBarView;

/**
 * Holds one final reference per view. Instances come only from bind, since the constructor is
 * private, and no reference changes after construction.
 */
public final class FragmentAchievementsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as the ViewBinding interface requires; it is the
   * same view object that was passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentRecycleLay;

  @NonNull
  public final TextView creditEarnHeading;

  @NonNull
  public final TextView creditEarnUnlocks;

  /**
   * Each RecyclerView field is the list view itself; this class sets no adapter or layout manager,
   * so the caller must attach them.
   */
  @NonNull
  public final RecyclerView creditEarnrecycle;

  @NonNull
  public final View fadeBg;

  @NonNull
  public final TextView gettingStartedHeading;

  @NonNull
  public final RecyclerView gettingStartedrecycle;

  @NonNull
  public final TextView gettingStartedtotalUnlocks;

  @NonNull
  public final TextView highContributorHeading;

  @NonNull
  public final TextView highContributorUnlocks;

  @NonNull
  public final RecyclerView highContributorrecycle;

  @NonNull
  public final ImageView loadingLay;

  @NonNull
  public final View safeSpaceScroll;

  @NonNull
  public final TopBarView safeSpaceTop;

  @NonNull
  public final CustomElasticNestedScrollView scrollingPage;

  @NonNull
  public final TextView streakHeading;

  @NonNull
  public final RecyclerView streakrecycle;

  @NonNull
  public final TextView streaktotalUnlocks;

  /**
   * Unlike the other fields, this holds a nested binding for the included top bar layout rather
   * than a view, so the views inside it are reached through that binding's own fields.
   */
  @NonNull
  public final TopBarOfPageBinding topBar;

  private FragmentAchievementsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentRecycleLay, @NonNull TextView creditEarnHeading,
      @NonNull TextView creditEarnUnlocks, @NonNull RecyclerView creditEarnrecycle,
      @NonNull View fadeBg, @NonNull TextView gettingStartedHeading,
      @NonNull RecyclerView gettingStartedrecycle, @NonNull TextView gettingStartedtotalUnlocks,
      @NonNull TextView highContributorHeading, @NonNull TextView highContributorUnlocks,
      @NonNull RecyclerView highContributorrecycle, @NonNull ImageView loadingLay,
      @NonNull View safeSpaceScroll, @NonNull TopBarView safeSpaceTop,
      @NonNull CustomElasticNestedScrollView scrollingPage, @NonNull TextView streakHeading,
      @NonNull RecyclerView streakrecycle, @NonNull TextView streaktotalUnlocks,
      @NonNull TopBarOfPageBinding topBar) {
    // Plain assignments with no lookup or validation, because bind has already checked every
    // argument for null before calling this constructor.
    this.rootView = rootView;
    this.contentRecycleLay = contentRecycleLay;
    this.creditEarnHeading = creditEarnHeading;
    this.creditEarnUnlocks = creditEarnUnlocks;
    this.creditEarnrecycle = creditEarnrecycle;
    this.fadeBg = fadeBg;
    this.gettingStartedHeading = gettingStartedHeading;
    this.gettingStartedrecycle = gettingStartedrecycle;
    this.gettingStartedtotalUnlocks = gettingStartedtotalUnlocks;
    this.highContributorHeading = highContributorHeading;
    this.highContributorUnlocks = highContributorUnlocks;
    this.highContributorrecycle = highContributorrecycle;
    this.loadingLay = loadingLay;
    this.safeSpaceScroll = safeSpaceScroll;
    this.safeSpaceTop = safeSpaceTop;
    this.scrollingPage = scrollingPage;
    this.streakHeading = streakHeading;
    this.streakrecycle = streakrecycle;
    this.streaktotalUnlocks = streaktotalUnlocks;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAchievementsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no LayoutParams from its XML
    // layout attributes until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAchievementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag is forced to false, so the parent here only supplies layout
    // parameters. Attaching, when asked, is done by the explicit addView below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_achievements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so a missing view throws only after the root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAchievementsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes id before searching, so when a search returns null and breaks out of this
    // labelled block, id still names the view that failed. For example, if contentRecycleLay is
    // found but creditEarnHeading is not, the break at the second check leaves id equal to
    // R.id.creditEarnHeading, and the later views are never searched.
    missingId: {
      id = R.id.contentRecycleLay;
      // findChildViewById looks below rootView and returns a generic view type, so the cast to
      // LinearLayout happens at this assignment. A view with this id but of another class throws
      // ClassCastException instead of taking the break.
      LinearLayout contentRecycleLay = ViewBindings.findChildViewById(rootView, id);
      if (contentRecycleLay == null) {
        break missingId;
      }

      id = R.id.creditEarnHeading;
      TextView creditEarnHeading = ViewBindings.findChildViewById(rootView, id);
      if (creditEarnHeading == null) {
        break missingId;
      }

      id = R.id.creditEarnUnlocks;
      TextView creditEarnUnlocks = ViewBindings.findChildViewById(rootView, id);
      if (creditEarnUnlocks == null) {
        break missingId;
      }

      id = R.id.creditEarnrecycle;
      RecyclerView creditEarnrecycle = ViewBindings.findChildViewById(rootView, id);
      if (creditEarnrecycle == null) {
        break missingId;
      }

      id = R.id.fadeBg;
      View fadeBg = ViewBindings.findChildViewById(rootView, id);
      if (fadeBg == null) {
        break missingId;
      }

      id = R.id.gettingStartedHeading;
      TextView gettingStartedHeading = ViewBindings.findChildViewById(rootView, id);
      if (gettingStartedHeading == null) {
        break missingId;
      }

      id = R.id.gettingStartedrecycle;
      RecyclerView gettingStartedrecycle = ViewBindings.findChildViewById(rootView, id);
      if (gettingStartedrecycle == null) {
        break missingId;
      }

      id = R.id.gettingStartedtotalUnlocks;
      TextView gettingStartedtotalUnlocks = ViewBindings.findChildViewById(rootView, id);
      if (gettingStartedtotalUnlocks == null) {
        break missingId;
      }

      id = R.id.highContributorHeading;
      TextView highContributorHeading = ViewBindings.findChildViewById(rootView, id);
      if (highContributorHeading == null) {
        break missingId;
      }

      id = R.id.highContributorUnlocks;
      TextView highContributorUnlocks = ViewBindings.findChildViewById(rootView, id);
      if (highContributorUnlocks == null) {
        break missingId;
      }

      id = R.id.highContributorrecycle;
      RecyclerView highContributorrecycle = ViewBindings.findChildViewById(rootView, id);
      if (highContributorrecycle == null) {
        break missingId;
      }

      id = R.id.loadingLay;
      ImageView loadingLay = ViewBindings.findChildViewById(rootView, id);
      if (loadingLay == null) {
        break missingId;
      }

      id = R.id.safeSpaceScroll;
      View safeSpaceScroll = ViewBindings.findChildViewById(rootView, id);
      if (safeSpaceScroll == null) {
        break missingId;
      }

      id = R.id.safeSpaceTop;
      TopBarView safeSpaceTop = ViewBindings.findChildViewById(rootView, id);
      if (safeSpaceTop == null) {
        break missingId;
      }

      id = R.id.scrollingPage;
      CustomElasticNestedScrollView scrollingPage = ViewBindings.findChildViewById(rootView, id);
      if (scrollingPage == null) {
        break missingId;
      }

      id = R.id.streakHeading;
      TextView streakHeading = ViewBindings.findChildViewById(rootView, id);
      if (streakHeading == null) {
        break missingId;
      }

      id = R.id.streakrecycle;
      RecyclerView streakrecycle = ViewBindings.findChildViewById(rootView, id);
      if (streakrecycle == null) {
        break missingId;
      }

      id = R.id.streaktotalUnlocks;
      TextView streaktotalUnlocks = ViewBindings.findChildViewById(rootView, id);
      if (streaktotalUnlocks == null) {
        break missingId;
      }

      id = R.id.topBar;
      // The include is fetched as a plain View, and TopBarOfPageBinding.bind then takes over the
      // lookups inside it.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // Runs before the constructor, so anything the nested bind throws propagates out of this
      // bind call and no binding is returned.
      TopBarOfPageBinding binding_topBar = TopBarOfPageBinding.bind(topBar);

      // The cast relies on the layout's root element being a RelativeLayout; any other root fails
      // here with ClassCastException even after every lookup has succeeded.
      return new FragmentAchievementsBinding((RelativeLayout) rootView, contentRecycleLay,
          creditEarnHeading, creditEarnUnlocks, creditEarnrecycle, fadeBg, gettingStartedHeading,
          gettingStartedrecycle, gettingStartedtotalUnlocks, highContributorHeading,
          highContributorUnlocks, highContributorrecycle, loadingLay, safeSpaceScroll, safeSpaceTop,
          scrollingPage, streakHeading, streakrecycle, streaktotalUnlocks, binding_topBar);
    }
    // Reached only through a break, with id holding the first missing view in lookup order.
    // getResourceName turns it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // This NullPointerException signals a layout that lacks a required id, not a null argument,
    // and no binding object is produced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
