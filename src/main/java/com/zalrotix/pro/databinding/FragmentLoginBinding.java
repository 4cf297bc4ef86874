/*
 * Holds typed references to the views of the login layout, so calling code can reach the login
 * form, the sign-up form, their buttons, the Lottie loaders and the top and bottom bars without
 * repeated findViewById calls. Callers get an instance from one of the inflate overloads, which
 * inflate R.layout.fragment_login and pass the root to bind, or they call bind directly on a root
 * that is already inflated. bind resolves each id in a fixed order and either returns a complete
 * instance or throws, so a returned binding has no null field. All fields are final and are set
 * once by the private constructor.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.zalrotix.pro.R;
import com.zalrotix.pro.utils.customViews.safeSpace.BottomBarView;
import com.zalrotix.pro.utils.customViews.safeSpace.TopBarView;

/**
 * Implementing ViewBinding lets code that handles bindings in general work with this class through
 * getRoot alone.
 */
public final class FragmentLoginBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot; it is the same object as loginSheet, because
   * bind fills both from its one rootView argument.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView alreadyHaveAcc;

  @NonNull
  public final BottomBarView bottomSpace;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout commentBox;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final TextView contactUs;

  @NonNull
  public final LottieAnimationView googleSignInLoader;

  @NonNull
  public final MaterialButton loginBtn;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final LottieAnimationView loginLoader;

  @NonNull
  public final TextInputEditText loginPassword;

  /**
   * Not a child view: it aliases the root, so any change made through loginSheet, such as
   * visibility or padding, applies to the whole binding root.
   */
  @NonNull
  public final RelativeLayout loginSheet;

  @NonNull
  public final TextInputEditText loginUserName;

  @NonNull
  public final TextView orOption;

  @NonNull
  public final MaterialButton signIn;

  @NonNull
  public final TextView signInTitle;

  @NonNull
  public final MaterialButton signUpBtn;

  @NonNull
  public final LinearLayout signUpLayout;

  @NonNull
  public final TextView signUpLink;

  @NonNull
  public final LottieAnimationView signUpLoader;

  @NonNull
  public final TextInputEditText signUpName;

  @NonNull
  public final TextInputEditText signUpPassword;

  @NonNull
  public final TextInputEditText signUpUsername;

  @NonNull
  public final TextView skip;

  @NonNull
  public final TopBarView topOfView;

  @NonNull
  public final View topSpace;

  /**
   * Private so that instances come only from bind, which has already null-checked each looked-up
   * view; the constructor itself does no checks and only stores the references.
   */
  private FragmentLoginBinding(@NonNull RelativeLayout rootView, @NonNull TextView alreadyHaveAcc,
      @NonNull BottomBarView bottomSpace, @NonNull ImageView close,
      @NonNull LinearLayout commentBox, @NonNull LinearLayout commentLayout,
      @NonNull TextView contactUs, @NonNull LottieAnimationView googleSignInLoader,
      @NonNull MaterialButton loginBtn, @NonNull LinearLayout loginLayout,
      @NonNull LottieAnimationView loginLoader, @NonNull TextInputEditText loginPassword,
      @NonNull RelativeLayout loginSheet, @NonNull TextInputEditText loginUserName,
      @NonNull TextView orOption, @NonNull MaterialButton signIn, @NonNull TextView signInTitle,
      @NonNull MaterialButton signUpBtn, @NonNull LinearLayout signUpLayout,
      @NonNull TextView signUpLink, @NonNull LottieAnimationView signUpLoader,
      @NonNull TextInputEditText signUpName, @NonNull TextInputEditText signUpPassword,
      @NonNull TextInputEditText signUpUsername, @NonNull TextView skip,
      @NonNull TopBarView topOfView, @NonNull View topSpace) {
    this.rootView = rootView;
    this.alreadyHaveAcc = alreadyHaveAcc;
    this.bottomSpace = bottomSpace;
    this.close = close;
    this.commentBox = commentBox;
    this.commentLayout = commentLayout;
    this.contactUs = contactUs;
    this.googleSignInLoader = googleSignInLoader;
    this.loginBtn = loginBtn;
    this.loginLayout = loginLayout;
    this.loginLoader = loginLoader;
    this.loginPassword = loginPassword;
    this.loginSheet = loginSheet;
    this.loginUserName = loginUserName;
    this.orOption = orOption;
    this.signIn = signIn;
    this.signInTitle = signInTitle;
    this.signUpBtn = signUpBtn;
    this.signUpLayout = signUpLayout;
    this.signUpLink = signUpLink;
    this.signUpLoader = signUpLoader;
    this.signUpName = signUpName;
    this.signUpPassword = signUpPassword;
    this.signUpUsername = signUpUsername;
    this.skip = skip;
    this.topOfView = topOfView;
    this.topSpace = topSpace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
// The covariant override returns RelativeLayout rather than View, so callers can use
// RelativeLayout methods on the root without a cast.
return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against a parent
    // and the view stays detached until the caller attaches it, for example by returning it from
    // onCreateView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself rather than the
    // parent, while a non-null parent still supplies the root's layout parameters; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it; a
    // null parent is accepted only with false.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after any attaching, so a missing view throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before it searches, and the first null result breaks out of
    // this labelled block; the code after the block then reports exactly that id, so the error
    // names only the first missing view in this order.
    missingId: {
      id = R.id.alreadyHaveAcc;
      // findChildViewById returns a generic type, so the assignment to TextView is checked at run
      // time: a view of another class under this id throws ClassCastException instead of being
      // reported as missing.
      TextView alreadyHaveAcc = ViewBindings.findChildViewById(rootView, id);
      if (alreadyHaveAcc == null) {
        break missingId;
      }

      id = R.id.bottomSpace;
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

      id = R.id.contactUs;
      TextView contactUs = ViewBindings.findChildViewById(rootView, id);
      if (contactUs == null) {
        break missingId;
      }

      id = R.id.googleSignInLoader;
      LottieAnimationView googleSignInLoader = ViewBindings.findChildViewById(rootView, id);
      if (googleSignInLoader == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      MaterialButton loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.loginLayout;
      LinearLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.loginLoader;
      LottieAnimationView loginLoader = ViewBindings.findChildViewById(rootView, id);
      if (loginLoader == null) {
        break missingId;
      }

      id = R.id.loginPassword;
      TextInputEditText loginPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginPassword == null) {
        break missingId;
      }

      // The sheet is the root itself, taken by a cast rather than a search among children, so it
      // needs no null check; a root that is not a RelativeLayout throws ClassCastException here,
      // partway through the lookups.
      RelativeLayout loginSheet = (RelativeLayout) rootView;

      id = R.id.loginUserName;
      TextInputEditText loginUserName = ViewBindings.findChildViewById(rootView, id);
      if (loginUserName == null) {
        break missingId;
      }

      id = R.id.orOption;
      TextView orOption = ViewBindings.findChildViewById(rootView, id);
      if (orOption == null) {
        break missingId;
      }

      id = R.id.signIn;
      MaterialButton signIn = ViewBindings.findChildViewById(rootView, id);
      if (signIn == null) {
        break missingId;
      }

      id = R.id.signInTitle;
      TextView signInTitle = ViewBindings.findChildViewById(rootView, id);
      if (signInTitle == null) {
        break missingId;
      }

      id = R.id.signUpBtn;
      MaterialButton signUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (signUpBtn == null) {
        break missingId;
      }

      id = R.id.signUpLayout;
      LinearLayout signUpLayout = ViewBindings.findChildViewById(rootView, id);
      if (signUpLayout == null) {
        break missingId;
      }

      id = R.id.signUpLink;
      TextView signUpLink = ViewBindings.findChildViewById(rootView, id);
      if (signUpLink == null) {
        break missingId;
      }

      id = R.id.signUpLoader;
      LottieAnimationView signUpLoader = ViewBindings.findChildViewById(rootView, id);
      if (signUpLoader == null) {
        break missingId;
      }

      id = R.id.signUpName;
      TextInputEditText signUpName = ViewBindings.findChildViewById(rootView, id);
      if (signUpName == null) {
        break missingId;
      }

      id = R.id.signUpPassword;
      TextInputEditText signUpPassword = ViewBindings.findChildViewById(rootView, id);
      if (signUpPassword == null) {
        break missingId;
      }

      id = R.id.signUpUsername;
      TextInputEditText signUpUsername = ViewBindings.findChildViewById(rootView, id);
      if (signUpUsername == null) {
        break missingId;
      }

      id = R.id.skip;
      TextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.topOfView;
      TopBarView topOfView = ViewBindings.findChildViewById(rootView, id);
      if (topOfView == null) {
        break missingId;
      }

      id = R.id.topSpace;
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the cast repeats the one made for
      // loginSheet, so the first constructor argument and loginSheet are one object.
      return new FragmentLoginBinding((RelativeLayout) rootView, alreadyHaveAcc, bottomSpace,
          close, commentBox, commentLayout, contactUs, googleSignInLoader, loginBtn, loginLayout,
          loginLoader, loginPassword, loginSheet, loginUserName, orOption, signIn, signInTitle,
          signUpBtn, signUpLayout, signUpLink, signUpLoader, signUpName, signUpPassword,
          signUpUsername, skip, topOfView, topSpace);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, for
    // example ending in id/loginBtn if that view was absent, so the message points at the layout
    // entry to add or rename.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null keeps every field of a returned binding
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
