/*
 * Binds the views of the navigation_layout bar to typed fields: one group of items with their
 * icons, the profile card and picture, a gradient view and a bottom safe-space view. inflate
 * builds the tree and passes its root to bind. bind looks up seventeen children in order and uses
 * the root ConstraintLayout itself as bottomBarLay. A missing child makes bind throw with its
 * resource name, so a returned binding has all eighteen public fields set.
 */
package com.zalrotix.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zalrotix.pro.R;
import com.zalrotix.pro.utils.customViews.safeSpace.BottomBarView;

public final class NavigationLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addAppIcon;

  /**
   * Each item LinearLayout and its icon ImageView are bound separately, so both the container and
   * the image can be reached directly.
   */
  @NonNull
  public final LinearLayout addAppItem;

  @NonNull
  public final ImageView appsIcon;

  @NonNull
  public final LinearLayout appsItem;

  @NonNull
  public final View bgGradient;

  /**
   * Assigned from the root in bind rather than looked up, so it is the same object as getRoot.
   */
  @NonNull
  public final ConstraintLayout bottomBarLay;

  @NonNull
  public final LinearLayout bottomNavHeight;

  @NonNull
  public final RelativeLayout bottomNavLayout;

  @NonNull
  public final ImageView homeIcon;

  @NonNull
  public final LinearLayout homeItem;

  @NonNull
  public final ImageView marketIcon;

  @NonNull
  public final LinearLayout marketItem;

  @NonNull
  public final MaterialCardView profileCard;

  @NonNull
  public final LinearLayout profileItem;

  @NonNull
  public final ImageView profilePic;

  /**
   * Typed as BottomBarView; the lookup in bind casts to this class, so the layout must use it for
   * this ID.
   */
  @NonNull
  public final BottomBarView safeBottom;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final LinearLayout searchItem;

  private NavigationLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addAppIcon,
      @NonNull LinearLayout addAppItem, @NonNull ImageView appsIcon, @NonNull LinearLayout appsItem,
      @NonNull View bgGradient, @NonNull ConstraintLayout bottomBarLay,
      @NonNull LinearLayout bottomNavHeight, @NonNull RelativeLayout bottomNavLayout,
      @NonNull ImageView homeIcon, @NonNull LinearLayout homeItem, @NonNull ImageView marketIcon,
      @NonNull LinearLayout marketItem, @NonNull MaterialCardView profileCard,
      @NonNull LinearLayout profileItem, @NonNull ImageView profilePic,
      @NonNull BottomBarView safeBottom, @NonNull ImageView searchIcon,
      @NonNull LinearLayout searchItem) {
    this.rootView = rootView;
    this.addAppIcon = addAppIcon;
    this.addAppItem = addAppItem;
    this.appsIcon = appsIcon;
    this.appsItem = appsItem;
    this.bgGradient = bgGradient;
    this.bottomBarLay = bottomBarLay;
    this.bottomNavHeight = bottomNavHeight;
    this.bottomNavLayout = bottomNavLayout;
    this.homeIcon = homeIcon;
    this.homeItem = homeItem;
    this.marketIcon = marketIcon;
    this.marketItem = marketItem;
    this.profileCard = profileCard;
    this.profileItem = profileItem;
    this.profilePic = profilePic;
    this.safeBottom = safeBottom;
    this.searchIcon = searchIcon;
    this.searchItem = searchItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the parent only supplies layout params, and attaching, if
    // asked for, follows through addView.
    View root = inflater.inflate(R.layout.navigation_layout, parent, false);
    // With attachToParent true, a null parent throws at addView, so the two arguments must agree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationLayoutBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it still holds the ID that was not
    // found.
    int id;
    // Lookups run in field order and leave the block on the first null. If homeIcon and searchItem
    // were both missing, the message would name homeIcon, because its lookup comes first.
    missingId: {
      id = R.id.addAppIcon;
      ImageView addAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (addAppIcon == null) {
        break missingId;
      }

      id = R.id.addAppItem;
      LinearLayout addAppItem = ViewBindings.findChildViewById(rootView, id);
      if (addAppItem == null) {
        break missingId;
      }

      id = R.id.appsIcon;
      ImageView appsIcon = ViewBindings.findChildViewById(rootView, id);
      if (appsIcon == null) {
        break missingId;
      }

      id = R.id.appsItem;
      LinearLayout appsItem = ViewBindings.findChildViewById(rootView, id);
      if (appsItem == null) {
        break missingId;
      }

      id = R.id.bgGradient;
      View bgGradient = ViewBindings.findChildViewById(rootView, id);
      if (bgGradient == null) {
        break missingId;
      }

      // The root cast throws ClassCastException, not the missing-ID exception, if the layout root
      // is not a ConstraintLayout.
      ConstraintLayout bottomBarLay = (ConstraintLayout) rootView;

      id = R.id.bottomNavHeight;
      LinearLayout bottomNavHeight = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavHeight == null) {
        break missingId;
      }

      id = R.id.bottomNavLayout;
      RelativeLayout bottomNavLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavLayout == null) {
        break missingId;
      }

      id = R.id.homeIcon;
      ImageView homeIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeIcon == null) {
        break missingId;
      }

      id = R.id.homeItem;
      LinearLayout homeItem = ViewBindings.findChildViewById(rootView, id);
      if (homeItem == null) {
        break missingId;
      }

      id = R.id.marketIcon;
      ImageView marketIcon = ViewBindings.findChildViewById(rootView, id);
      if (marketIcon == null) {
        break missingId;
      }

      id = R.id.marketItem;
      LinearLayout marketItem = ViewBindings.findChildViewById(rootView, id);
      if (marketItem == null) {
        break missingId;
      }

      id = R.id.profileCard;
      // The result is cast to MaterialCardView at assignment; a view with this ID of another class
      // throws ClassCastException instead of breaking.
      MaterialCardView profileCard = ViewBindings.findChildViewById(rootView, id);
      if (profileCard == null) {
        break missingId;
      }

      id = R.id.profileItem;
      LinearLayout profileItem = ViewBindings.findChildViewById(rootView, id);
      if (profileItem == null) {
        break missingId;
      }

      id = R.id.profilePic;
      ImageView profilePic = ViewBindings.findChildViewById(rootView, id);
      if (profilePic == null) {
        break missingId;
      }

      id = R.id.safeBottom;
      // Like the other lookups, a wrong class under this ID fails at the cast, while an absent ID
      // breaks out and is reported by name.
      BottomBarView safeBottom = ViewBindings.findChildViewById(rootView, id);
      if (safeBottom == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.searchItem;
      LinearLayout searchItem = ViewBindings.findChildViewById(rootView, id);
      if (searchItem == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed; the root appears twice in the arguments,
      // as rootView and as bottomBarLay.
      return new NavigationLayoutBinding((ConstraintLayout) rootView, addAppIcon, addAppItem,
          appsIcon, appsItem, bgGradient, bottomBarLay, bottomNavHeight, bottomNavLayout, homeIcon,
          homeItem, marketIcon, marketItem, profileCard, profileItem, profilePic, safeBottom,
          searchIcon, searchItem);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so a missing
    // profilePic reports a name ending in id/profilePic.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches the exception, so callers of bind and of both inflate overloads see the
    // failure directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
