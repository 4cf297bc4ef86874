/*
 * Supplies a HomePage screen with an image loader, a preference helper and a haptic helper. The
 * constructor and create only store the providers. injectMembers takes one value from each
 * provider and writes it through the static setter of the same name. The setters assign fields
 * directly, so those fields must be visible from this package.
 */
package com.zalrotix.pro.pages;

import com.squareup.picasso.Picasso;
import com.zalrotix.pro.utils.haptic.HapticFeedbackUtils;
import com.zalrotix.pro.utils.sharedpreference.Sp;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class HomePage_MembersInjector implements MembersInjector<HomePage> {
  private final Provider<Picasso> picassoProvider;

  private final Provider<Sp> spProvider;

  /**
   * The provider's get() is called on each injection, so the provider decides whether instances
   * are shared.
   */
  private final Provider<HapticFeedbackUtils> hapticFeedbackUtilsProvider;

  public HomePage_MembersInjector(Provider<Picasso> picassoProvider, Provider<Sp> spProvider,
      Provider<HapticFeedbackUtils> hapticFeedbackUtilsProvider) {
    this.picassoProvider = picassoProvider;
    this.spProvider = spProvider;
    this.hapticFeedbackUtilsProvider = hapticFeedbackUtilsProvider;
  }

  public static MembersInjector<HomePage> create(Provider<Picasso> picassoProvider,
      Provider<Sp> spProvider, Provider<HapticFeedbackUtils> hapticFeedbackUtilsProvider) {
    return new HomePage_MembersInjector(picassoProvider, spProvider, hapticFeedbackUtilsProvider);
  }

  /**
   * Each setter stores exactly what its provider returned, without checks.
   */
  @Override
  public void injectMembers(HomePage instance) {
    injectPicasso(instance, picassoProvider.get());
    injectSp(instance, spProvider.get());
    injectHapticFeedbackUtils(instance, hapticFeedbackUtilsProvider.get());
  }

  public static void injectPicasso(HomePage instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectSp(HomePage instance, Sp sp) {
    instance.sp = sp;
  }

  public static void injectHapticFeedbackUtils(HomePage instance,
      HapticFeedbackUtils hapticFeedbackUtils) {
    instance.hapticFeedbackUtils = hapticFeedbackUtils;
  }
}
