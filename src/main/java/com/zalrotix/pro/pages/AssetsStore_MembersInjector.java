/*
 * Supplies an AssetsStore screen with five dependencies: an image loader, a preference helper, two
 * billing managers and a haptic helper. The constructor and create only store the providers.
 * injectMembers calls get() on each provider once and passes the result to the matching static
 * setter. The setters assign package-visible fields directly and can be used alone, for example to
 * place a test double into one field.
 */
package com.zalrotix.pro.pages;

import com.squareup.picasso.Picasso;
import com.zalrotix.pro.utils.haptic.HapticFeedbackUtils;
import com.zalrotix.pro.utils.purchase.BillingManager;
import com.zalrotix.pro.utils.purchase.BillingManagerOneTimePurchase;
import com.zalrotix.pro.utils.sharedpreference.Sp;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AssetsStore_MembersInjector implements MembersInjector<AssetsStore> {
  private final Provider<Picasso> picassoProvider;

  private final Provider<Sp> spProvider;

  /**
   * Provides the one-time-purchase manager, which is written to the target's billingManager field.
   */
  private final Provider<BillingManagerOneTimePurchase> billingManagerProvider;

  /**
   * Provides the plain BillingManager, which goes to billingManagerTe; the two billing fields hold
   * different types, so swapping the providers fails to compile.
   */
  private final Provider<BillingManager> billingManagerTeProvider;

  private final Provider<HapticFeedbackUtils> hapticFeedbackUtilsProvider;

  public AssetsStore_MembersInjector(Provider<Picasso> picassoProvider, Provider<Sp> spProvider,
      Provider<BillingManagerOneTimePurchase> billingManagerProvider,
      Provider<BillingManager> billingManagerTeProvider,
      Provider<HapticFeedbackUtils> hapticFeedbackUtilsProvider) {
    this.picassoProvider = picassoProvider;
    this.spProvider = spProvider;
    this.billingManagerProvider = billingManagerProvider;
    this.billingManagerTeProvider = billingManagerTeProvider;
    this.hapticFeedbackUtilsProvider = hapticFeedbackUtilsProvider;
  }

  public static MembersInjector<AssetsStore> create(Provider<Picasso> picassoProvider,
      Provider<Sp> spProvider,
      Provider<BillingManagerOneTimePurchase> billingManagerProvider,
      Provider<BillingManager> billingManagerTeProvider,
      Provider<HapticFeedbackUtils> hapticFeedbackUtilsProvider) {
    return new AssetsStore_MembersInjector(picassoProvider, spProvider, billingManagerProvider, billingManagerTeProvider, hapticFeedbackUtilsProvider);
  }

  /**
   * Takes one value from each of the five providers per call; a second call overwrites every field
   * with fresh results from the providers.
   */
  @Override
  public void injectMembers(AssetsStore instance) {
    injectPicasso(instance, picassoProvider.get());
    injectSp(instance, spProvider.get());
    injectBillingManager(instance, billingManagerProvider.get());
    injectBillingManagerTe(instance, billingManagerTeProvider.get());
    injectHapticFeedbackUtils(instance, hapticFeedbackUtilsProvider.get());
  }

  public static void injectPicasso(AssetsStore instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectSp(AssetsStore instance, Sp sp) {
    instance.sp = sp;
  }

  /**
   * The parameter type is BillingManagerOneTimePurchase, even though the field name matches the
   * BillingManager field in other screens.
   */
  public static void injectBillingManager(AssetsStore instance,
      BillingManagerOneTimePurchase billingManager) {
    instance.billingManager = billingManager;
  }

  /**
   * Receives the BillingManager type, in contrast to the field named billingManager in this class.
   */
  public static void injectBillingManagerTe(AssetsStore instance, BillingManager billingManagerTe) {
    instance.billingManagerTe = billingManagerTe;
  }

  public static void injectHapticFeedbackUtils(AssetsStore instance,
      HapticFeedbackUtils hapticFeedbackUtils) {
    instance.hapticFeedbackUtils = hapticFeedbackUtils;
  }
}
