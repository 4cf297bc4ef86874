/*
 * Supplies a BuyCredits screen with an image loader, a preference helper, a haptic helper and a
 * billing manager. The constructor and create only store the four providers. injectMembers calls
 * get() on each provider once and passes the value to the static setter of the same name. The
 * setters write package-visible fields directly and can also be called one at a time.
 */
package com.zalrotix.pro.pages;

import com.squareup.picasso.Picasso;
import com.zalrotix.pro.utils.haptic.HapticFeedbackUtils;
import com.zalrotix.pro.utils.purchase.BillingManager;
import com.zalrotix.pro.utils.sharedpreference.Sp;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BuyCredits_MembersInjector implements MembersInjector<BuyCredits> {
  private final Provider<Picasso> picassoProvider;

  private final Provider<Sp> spProvider;

  private final Provider<HapticFeedbackUtils> hapticFeedbackUtilsProvider;

  /**
   * Here billingManager holds the BillingManager type, unlike AssetsStore, where a field with that
   * name holds the one-time-purchase manager.
   */
  private final Provider<BillingManager> billingManagerProvider;

  public BuyCredits_MembersInjector(Provider<Picasso> picassoProvider, Provider<Sp> spProvider,
      Provider<HapticFeedbackUtils> hapticFeedbackUtilsProvider,
      Provider<BillingManager> billingManagerProvider) {
    this.picassoProvider = picassoProvider;
    this.spProvider = spProvider;
    this.hapticFeedbackUtilsProvider = hapticFeedbackUtilsProvider;
    this.billingManagerProvider = billingManagerProvider;
  }

  public static MembersInjector<BuyCredits> create(Provider<Picasso> picassoProvider,
      Provider<Sp> spProvider, Provider<HapticFeedbackUtils> hapticFeedbackUtilsProvider,
      Provider<BillingManager> billingManagerProvider) {
    return new BuyCredits_MembersInjector(picassoProvider, spProvider, hapticFeedbackUtilsProvider, billingManagerProvider);
  }

  /**
   * The setters run in declaration order with the billing manager last; each is a separate
   * assignment, so no setter depends on another.
   */
  @Override
  public void injectMembers(BuyCredits instance) {
    injectPicasso(instance, picassoProvider.get());
    injectSp(instance, spProvider.get());
    injectHapticFeedbackUtils(instance, hapticFeedbackUtilsProvider.get());
    injectBillingManager(instance, billingManagerProvider.get());
  }

  public static void injectPicasso(BuyCredits instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectSp(BuyCredits instance, Sp sp) {
    instance.sp = sp;
  }

  public static void injectHapticFeedbackUtils(BuyCredits instance,
      HapticFeedbackUtils hapticFeedbackUtils) {
    instance.hapticFeedbackUtils = hapticFeedbackUtils;
  }

  /**
   * A plain assignment with no null check, so a null from the provider is stored as given.
   */
  public static void injectBillingManager(BuyCredits instance, BillingManager billingManager) {
    instance.billingManager = billingManager;
  }
}
