/*
 * Fills five package-visible fields of a MarketDetailPage from Dagger providers. The constructor,
 * or create, only stores the providers. injectMembers then asks each provider for a value and
 * passes it to the matching static inject method, which writes exactly one field. Callers can also
 * use those static methods on their own to set a single field without any provider.
 */
package com.zalrotix.pro.pages;

import com.squareup.picasso.Picasso;
import com.zalrotix.pro.utils.haptic.HapticFeedbackUtils;
import com.zalrotix.pro.utils.purchase.BillingManager;
import com.zalrotix.pro.utils.purchase.BillingManagerOneTimePurchase;
import com.zalrotix.pro.utils.sharedpreference.Sp;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MarketDetailPage_MembersInjector implements MembersInjector<MarketDetailPage> {
  private final Provider<Picasso> picassoProvider;

  private final Provider<Sp> spProvider;

  /**
   * This provider's value goes into the page field named billingManager, while the plain
   * BillingManager goes into billingManagerTe.
   */
  private final Provider<BillingManagerOneTimePurchase> billingManagerProvider;

  private final Provider<BillingManager> billingManagerTeProvider;

  private final Provider<HapticFeedbackUtils> hapticFeedbackUtilsProvider;

  public MarketDetailPage_MembersInjector(Provider<Picasso> picassoProvider,
      Provider<Sp> spProvider, Provider<BillingManagerOneTimePurchase> billingManagerProvider,
      Provider<BillingManager> billingManagerTeProvider,
      Provider<HapticFeedbackUtils> hapticFeedbackUtilsProvider) {
    // Nothing is checked here, so a null provider only fails with a NullPointerException later,
    // when injectMembers calls get on it.
    this.picassoProvider = picassoProvider;
    this.spProvider = spProvider;
    this.billingManagerProvider = billingManagerProvider;
    this.billingManagerTeProvider = billingManagerTeProvider;
    this.hapticFeedbackUtilsProvider = hapticFeedbackUtilsProvider;
  }

  public static MembersInjector<MarketDetailPage> create(Provider<Picasso> picassoProvider,
      Provider<Sp> spProvider, Provider<BillingManagerOneTimePurchase> billingManagerProvider,
      Provider<BillingManager> billingManagerTeProvider,
      Provider<HapticFeedbackUtils> hapticFeedbackUtilsProvider) {
    return new MarketDetailPage_MembersInjector(picassoProvider, spProvider, billingManagerProvider, billingManagerTeProvider, hapticFeedbackUtilsProvider);
  }

  @Override
  public void injectMembers(MarketDetailPage instance) {
    // Each get runs just before its field is written, in this order. If a provider throws, the
    // fields already written keep their new values and the rest stay as they were. A null instance
    // throws a NullPointerException at the first assignment, after picassoProvider.get has already
    // run.
    injectPicasso(instance, picassoProvider.get());
    injectSp(instance, spProvider.get());
    injectBillingManager(instance, billingManagerProvider.get());
    injectBillingManagerTe(instance, billingManagerTeProvider.get());
    injectHapticFeedbackUtils(instance, hapticFeedbackUtilsProvider.get());
  }

  public static void injectPicasso(MarketDetailPage instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectSp(MarketDetailPage instance, Sp sp) {
    instance.sp = sp;
  }

  public static void injectBillingManager(MarketDetailPage instance,
      BillingManagerOneTimePurchase billingManager) {
    instance.billingManager = billingManager;
  }

  public static void injectBillingManagerTe(MarketDetailPage instance,
      BillingManager billingManagerTe) {
    instance.billingManagerTe = billingManagerTe;
  }

  public static void injectHapticFeedbackUtils(MarketDetailPage instance,
      HapticFeedbackUtils hapticFeedbackUtils) {
    instance.hapticFeedbackUtils = hapticFeedbackUtils;
  }
}
