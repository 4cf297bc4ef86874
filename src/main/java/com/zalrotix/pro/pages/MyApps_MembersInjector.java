/*
 * Fills the picasso, sp and hapticFeedbackUtils fields of a MyApps from three stored Dagger
 * providers. injectMembers reads the providers in that order and passes each value to a static
 * method that writes one package-visible field. Those static methods can also be called directly
 * to replace a single field without going through a provider.
 */
package com.zalrotix.pro.pages;

import com.squareup.picasso.Picasso;
import com.zalrotix.pro.utils.haptic.HapticFeedbackUtils;
import com.zalrotix.pro.utils.sharedpreference.Sp;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MyApps_MembersInjector implements MembersInjector<MyApps> {
  private final Provider<Picasso> picassoProvider;

  private final Provider<Sp> spProvider;

  private final Provider<HapticFeedbackUtils> hapticFeedbackUtilsProvider;

  public MyApps_MembersInjector(Provider<Picasso> picassoProvider, Provider<Sp> spProvider,
      Provider<HapticFeedbackUtils> hapticFeedbackUtilsProvider) {
    this.picassoProvider = picassoProvider;
    this.spProvider = spProvider;
    this.hapticFeedbackUtilsProvider = hapticFeedbackUtilsProvider;
  }

  public static MembersInjector<MyApps> create(Provider<Picasso> picassoProvider,
      Provider<Sp> spProvider, Provider<HapticFeedbackUtils> hapticFeedbackUtilsProvider) {
    return new MyApps_MembersInjector(picassoProvider, spProvider, hapticFeedbackUtilsProvider);
  }

  @Override
  public void injectMembers(MyApps instance) {
    // A provider that throws stops the sequence and leaves the later fields unchanged. A null
    // instance fails with a NullPointerException only after picassoProvider.get has run.
    injectPicasso(instance, picassoProvider.get());
    injectSp(instance, spProvider.get());
    injectHapticFeedbackUtils(instance, hapticFeedbackUtilsProvider.get());
  }

  public static void injectPicasso(MyApps instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectSp(MyApps instance, Sp sp) {
    instance.sp = sp;
  }

  public static void injectHapticFeedbackUtils(MyApps instance,
      HapticFeedbackUtils hapticFeedbackUtils) {
    instance.hapticFeedbackUtils = hapticFeedbackUtils;
  }
}
