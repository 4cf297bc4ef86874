/*
 * Supplies a Dashboard screen with an image loader, a preference helper and a haptic helper. The
 * constructor and create keep the three providers. injectMembers takes one value from each
 * provider and hands it to a static setter. Because each setter is a direct field write, the
 * target's fields must be visible from this package.
 */
package com.zalrotix.pro.pages;

import com.squareup.picasso.Picasso;
import com.zalrotix.pro.utils.haptic.HapticFeedbackUtils;
import com.zalrotix.pro.utils.sharedpreference.Sp;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class Dashboard_MembersInjector implements MembersInjector<Dashboard> {
  private final Provider<Picasso> picassoProvider;

  private final Provider<Sp> spProvider;

  private final Provider<HapticFeedbackUtils> hapticFeedbackUtilsProvider;

  public Dashboard_MembersInjector(Provider<Picasso> picassoProvider, Provider<Sp> spProvider,
      Provider<HapticFeedbackUtils> hapticFeedbackUtilsProvider) {
    this.picassoProvider = picassoProvider;
    this.spProvider = spProvider;
    this.hapticFeedbackUtilsProvider = hapticFeedbackUtilsProvider;
  }

  public static MembersInjector<Dashboard> create(Provider<Picasso> picassoProvider,
      Provider<Sp> spProvider, Provider<HapticFeedbackUtils> hapticFeedbackUtilsProvider) {
    return new Dashboard_MembersInjector(picassoProvider, spProvider, hapticFeedbackUtilsProvider);
  }

  /**
   * Calls get() on each provider on every call, so injecting the same Dashboard twice replaces its
   * fields with whatever the providers return then.
   */
  @Override
  public void injectMembers(Dashboard instance) {
    injectPicasso(instance, picassoProvider.get());
    injectSp(instance, spProvider.get());
    injectHapticFeedbackUtils(instance, hapticFeedbackUtilsProvider.get());
  }

  /**
   * Can be called without an injector instance, to set only this field.
   */
  public static void injectPicasso(Dashboard instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectSp(Dashboard instance, Sp sp) {
    instance.sp = sp;
  }

  public static void injectHapticFeedbackUtils(Dashboard instance,
      HapticFeedbackUtils hapticFeedbackUtils) {
    instance.hapticFeedbackUtils = hapticFeedbackUtils;
  }
}
