/*
 * Fills the picasso, sp and hapticFeedbackUtils fields of a UserProfile from three Dagger
 * providers kept by the constructor. injectMembers calls get on each provider in that order and
 * writes the result through a static method that assigns one package-visible field. Callers can
 * use those methods to set a single field directly.
 */
package com.zalrotix.pro.pages;

import com.squareup.picasso.Picasso;
import com.zalrotix.pro.utils.haptic.HapticFeedbackUtils;
import com.zalrotix.pro.utils.sharedpreference.Sp;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class UserProfile_MembersInjector implements MembersInjector<UserProfile> {
  private final Provider<Picasso> picassoProvider;

  private final Provider<Sp> spProvider;

  private final Provider<HapticFeedbackUtils> hapticFeedbackUtilsProvider;

  public UserProfile_MembersInjector(Provider<Picasso> picassoProvider, Provider<Sp> spProvider,
      Provider<HapticFeedbackUtils> hapticFeedbackUtilsProvider) {
    this.picassoProvider = picassoProvider;
    this.spProvider = spProvider;
    this.hapticFeedbackUtilsProvider = hapticFeedbackUtilsProvider;
  }

  public static MembersInjector<UserProfile> create(Provider<Picasso> picassoProvider,
      Provider<Sp> spProvider, Provider<HapticFeedbackUtils> hapticFeedbackUtilsProvider) {
    return new UserProfile_MembersInjector(picassoProvider, spProvider, hapticFeedbackUtilsProvider);
  }

  @Override
  public void injectMembers(UserProfile instance) {
    // Each value is fetched right before its field is assigned. A provider that throws leaves
    // every later field unchanged, and a null instance fails with a NullPointerException only
    // after picassoProvider.get has run.
    injectPicasso(instance, picassoProvider.get());
    injectSp(instance, spProvider.get());
    injectHapticFeedbackUtils(instance, hapticFeedbackUtilsProvider.get());
  }

  public static void injectPicasso(UserProfile instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectSp(UserProfile instance, Sp sp) {
    instance.sp = sp;
  }

  public static void injectHapticFeedbackUtils(UserProfile instance,
      HapticFeedbackUtils hapticFeedbackUtils) {
    instance.hapticFeedbackUtils = hapticFeedbackUtils;
  }
}
