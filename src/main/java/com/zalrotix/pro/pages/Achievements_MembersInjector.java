/*
 * Supplies an Achievements screen's image loader, preference helper and haptic helper. The
 * constructor and create only store the three providers. injectMembers takes one value from each
 * provider and writes it through a static setter, and each setter can also be called on its own.
 * The setters assign the target's fields directly, so those fields must be visible from this
 * package.
 */
package com.zalrotix.pro.pages;

import com.squareup.picasso.Picasso;
import com.zalrotix.pro.utils.haptic.HapticFeedbackUtils;
import com.zalrotix.pro.utils.sharedpreference.Sp;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class Achievements_MembersInjector implements MembersInjector<Achievements> {
  /**
   * Providers are kept for the injector's whole life, and get() is called on each injectMembers
   * call, so whether two targets share a value depends on the provider.
   */
  private final Provider<Picasso> picassoProvider;

  private final Provider<Sp> spProvider;

  private final Provider<HapticFeedbackUtils> hapticFeedbackUtilsProvider;

  public Achievements_MembersInjector(Provider<Picasso> picassoProvider,
      Provider<Sp> spProvider, Provider<HapticFeedbackUtils> hapticFeedbackUtilsProvider) {
    this.picassoProvider = picassoProvider;
    this.spProvider = spProvider;
    this.hapticFeedbackUtilsProvider = hapticFeedbackUtilsProvider;
  }

  public static MembersInjector<Achievements> create(Provider<Picasso> picassoProvider,
      Provider<Sp> spProvider, Provider<HapticFeedbackUtils> hapticFeedbackUtilsProvider) {
    return new Achievements_MembersInjector(picassoProvider, spProvider, hapticFeedbackUtilsProvider);
  }

  @Override
  public void injectMembers(Achievements instance) {
    // Calls the three setters in a fixed order; each is a plain assignment, so nothing here reads
    // a field that another setter writes.
    injectPicasso(instance, picassoProvider.get());
    injectSp(instance, spProvider.get());
    injectHapticFeedbackUtils(instance, hapticFeedbackUtilsProvider.get());
  }

  public static void injectPicasso(Achievements instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectSp(Achievements instance, Sp sp) {
    instance.sp = sp;
  }

  public static void injectHapticFeedbackUtils(Achievements instance,
      HapticFeedbackUtils hapticFeedbackUtils) {
    instance.hapticFeedbackUtils = hapticFeedbackUtils;
  }
}
