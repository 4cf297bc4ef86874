/*
 * Binds the top_bar_dashboard layout, a MotionLayout root holding a header, language and profile
 * images, a search area, a community icon, and a loader made of a RelativeLayout and a Lottie
 * animation. inflate creates the tree and calls bind, which looks up seven children in order and
 * throws a NullPointerException naming the first one that is missing. The root is cast only after
 * all seven are found. It is stored both as rootView and as topBarMotion, which are the same
 * object.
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
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.zalrotix.pro.R;

public final class TopBarDashboardBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  /**
   * Lottie view found under the id animLoader. It is the first lookup, so a layout without it
   * fails before any other child is checked.
   */
  @NonNull
  public final LottieAnimationView animLoader;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ShapeableImageView language;

  @NonNull
  public final RelativeLayout loaderUI;

  @NonNull
  public final ShapeableImageView profile;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final ImageView setupCommunity;

  /**
   * The same MotionLayout as the root rather than a child view, so changes through either
   * reference affect one view.
   */
  @NonNull
  public final MotionLayout topBarMotion;

  private TopBarDashboardBinding(@NonNull MotionLayout rootView,
      @NonNull LottieAnimationView animLoader, @NonNull LinearLayout header,
      @NonNull ShapeableImageView language, @NonNull RelativeLayout loaderUI,
      @NonNull ShapeableImageView profile, @NonNull LinearLayout searchLayout,
      @NonNull ImageView setupCommunity, @NonNull MotionLayout topBarMotion) {
    this.rootView = rootView;
    this.animLoader = animLoader;
    this.header = header;
    this.language = language;
    this.loaderUI = loaderUI;
    this.profile = profile;
    this.searchLayout = searchLayout;
    this.setupCommunity = setupCommunity;
    this.topBarMotion = topBarMotion;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopBarDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopBarDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.top_bar_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopBarDashboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.animLoader;
      LottieAnimationView animLoader = ViewBindings.findChildViewById(rootView, id);
      if (animLoader == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.language;
      ShapeableImageView language = ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      id = R.id.loaderUI;
      RelativeLayout loaderUI = ViewBindings.findChildViewById(rootView, id);
      if (loaderUI == null) {
        break missingId;
      }

      id = R.id.profile;
      ShapeableImageView profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.setupCommunity;
      ImageView setupCommunity = ViewBindings.findChildViewById(rootView, id);
      if (setupCommunity == null) {
        break missingId;
      }

      // Unlike in StepsToFollowBinding, the root cast happens after all lookups, so missing
      // children are reported before a wrong root type could throw a ClassCastException.
      MotionLayout topBarMotion = (MotionLayout) rootView;

      return new TopBarDashboardBinding((MotionLayout) rootView, animLoader, header, language,
          loaderUI, profile, searchLayout, setupCommunity, topBarMotion);
    }
    // Example: if the layout lacks setupCommunity, the six earlier lookups succeed, id is
    // R.id.setupCommunity at the break, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
