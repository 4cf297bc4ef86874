/*
 * Supplies a HighCreditApps screen with an image loader, a preference helper and a haptic helper.
 * The constructor and create only store the three providers. injectMembers calls get() on each
 * provider and passes the result to a static setter that assigns one package-visible field.
 */
package com.zalrotix.pro.pages;

import com.squareup.picasso.Picasso;
import com.zalrotix.pro.utils.haptic.HapticFeedbackUtils;
import com.zalrotix.pro.utils.sharedpreference.Sp;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class HighCreditApps_MembersInjector implements MembersInjector<HighCreditApps> {
  private final Provider<Picasso> picassoProvider;

  private final Provider<Sp> spProvider;

  /**
   * Like the other two providers, this one is read on every injectMembers call rather than when
   * the injector is constructed.
   */
  private final Provider<HapticFeedbackUtils> hapticFeedbackUtilsProvider;

  public HighCreditApps_MembersInjector(Provider<Picasso> picassoProvider, Provider<Sp> spProvider,
      Provider<HapticFeedbackUtils> hapticFeedbackUtilsProvider) {
    this.picassoProvider = picassoProvider;
    this.spProvider = spProvider;
    this.hapticFeedbackUtilsProvider = hapticFeedbackUtilsProvider;
  }

  public static MembersInjector<HighCreditApps> create(Provider<Picasso> picassoProvider,
      Provider<Sp> spProvider, Provider<HapticFeedbackUtils> hapticFeedbackUtilsProvider) {
    return new HighCreditApps_MembersInjector(picassoProvider, spProvider, hapticFeedbackUtilsProvider);
  }

  /**
   * Three independent assignments in a fixed order; calling this again overwrites all three
   * fields.
   */
  @Override
  public void injectMembers(HighCreditApps instance) {
    injectPicasso(instance, picassoProvider.get());
    injectSp(instance, spProvider.get());
    injectHapticFeedbackUtils(instance, hapticFeedbackUtilsProvider.get());
  }

  public static void injectPicasso(HighCreditApps instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectSp(HighCreditApps instance, Sp sp) {
    instance.sp = sp;
  }

  public static void injectHapticFeedbackUtils(HighCreditApps instance,
      HapticFeedbackUtils hapticFeedbackUtils) {
    instance.hapticFeedbackUtils = hapticFeedbackUtils;
  }
}
