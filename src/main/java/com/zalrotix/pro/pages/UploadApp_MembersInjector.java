/*
 * Fills the sp, picasso, billingManager and hapticFeedbackUtils fields of an UploadApp from four
 * Dagger providers. create, or the constructor, stores the providers without checking them.
 * injectMembers fetches a value from each in that order and passes it to a static method that
 * assigns one package-visible field. Those methods can also be called directly.
 */
package com.zalrotix.pro.pages;

import com.squareup.picasso.Picasso;
import com.zalrotix.pro.utils.haptic.HapticFeedbackUtils;
import com.zalrotix.pro.utils.purchase.BillingManager;
import com.zalrotix.pro.utils.sharedpreference.Sp;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class UploadApp_MembersInjector implements MembersInjector<UploadApp> {
  private final Provider<Sp> spProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<BillingManager> billingManagerProvider;

  private final Provider<HapticFeedbackUtils> hapticFeedbackUtilsProvider;

  /**
   * Sp comes first in this parameter list, and create forwards its arguments in the same order.
   * injectMembers also writes the fields in this order.
   */
  public UploadApp_MembersInjector(Provider<Sp> spProvider, Provider<Picasso> picassoProvider,
      Provider<BillingManager> billingManagerProvider,
      Provider<HapticFeedbackUtils> hapticFeedbackUtilsProvider) {
    this.spProvider = spProvider;
    this.picassoProvider = picassoProvider;
    this.billingManagerProvider = billingManagerProvider;
    this.hapticFeedbackUtilsProvider = hapticFeedbackUtilsProvider;
  }

  public static MembersInjector<UploadApp> create(Provider<Sp> spProvider,
      Provider<Picasso> picassoProvider, Provider<BillingManager> billingManagerProvider,
      Provider<HapticFeedbackUtils> hapticFeedbackUtilsProvider) {
    return new UploadApp_MembersInjector(spProvider, picassoProvider, billingManagerProvider, hapticFeedbackUtilsProvider);
  }

  @Override
  public void injectMembers(UploadApp instance) {
    // If a provider throws, the fields already written keep their new values and the rest stay
    // unchanged. A null instance throws a NullPointerException after spProvider.get has run.
    injectSp(instance, spProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectBillingManager(instance, billingManagerProvider.get());
    injectHapticFeedbackUtils(instance, hapticFeedbackUtilsProvider.get());
  }

  public static void injectSp(UploadApp instance, Sp sp) {
    instance.sp = sp;
  }

  public static void injectPicasso(UploadApp instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectBillingManager(UploadApp instance, BillingManager billingManager) {
    instance.billingManager = billingManager;
  }

  public static void injectHapticFeedbackUtils(UploadApp instance,
      HapticFeedbackUtils hapticFeedbackUtils) {
    instance.hapticFeedbackUtils = hapticFeedbackUtils;
  }
}
