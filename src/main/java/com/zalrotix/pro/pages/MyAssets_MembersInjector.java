/*
 * Fills four package-visible fields of a MyAssets from stored Dagger providers: picasso, sp,
 * billingManager and hapticFeedbackUtils. The constructor, or create, keeps the providers without
 * checking them. injectMembers then fetches one value from each provider in that order and writes
 * it through the matching static inject method. Each of those methods assigns one field and can
 * also be called on its own.
 */
package com.zalrotix.pro.pages;

import com.squareup.picasso.Picasso;
import com.zalrotix.pro.utils.haptic.HapticFeedbackUtils;
import com.zalrotix.pro.utils.purchase.BillingManagerOneTimePurchase;
import com.zalrotix.pro.utils.sharedpreference.Sp;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MyAssets_MembersInjector implements MembersInjector<MyAssets> {
  private final Provider<Picasso> picassoProvider;

  private final Provider<Sp> spProvider;

  /**
   * The field filled from this provider is billingManager, and it holds the one-time-purchase
   * type, unlike NavPages and UploadApp, where a field of that name holds BillingManager.
   */
  private final Provider<BillingManagerOneTimePurchase> billingManagerProvider;

  private final Provider<HapticFeedbackUtils> hapticFeedbackUtilsProvider;

  public MyAssets_MembersInjector(Provider<Picasso> picassoProvider, Provider<Sp> spProvider,
      Provider<BillingManagerOneTimePurchase> billingManagerProvider,
      Provider<HapticFeedbackUtils> hapticFeedbackUtilsProvider) {
    this.picassoProvider = picassoProvider;
    this.spProvider = spProvider;
    this.billingManagerProvider = billingManagerProvider;
    this.hapticFeedbackUtilsProvider = hapticFeedbackUtilsProvider;
  }

  public static MembersInjector<MyAssets> create(Provider<Picasso> picassoProvider,
      Provider<Sp> spProvider, Provider<BillingManagerOneTimePurchase> billingManagerProvider,
      Provider<HapticFeedbackUtils> hapticFeedbackUtilsProvider) {
    return new MyAssets_MembersInjector(picassoProvider, spProvider, billingManagerProvider, hapticFeedbackUtilsProvider);
  }

  @Override
  public void injectMembers(MyAssets instance) {
    // Values are fetched and written one at a time. If a provider throws, the earlier fields are
    // already set and the later ones keep their old values. A null instance throws a
    // NullPointerException after picassoProvider.get has run.
    injectPicasso(instance, picassoProvider.get());
    injectSp(instance, spProvider.get());
    injectBillingManager(instance, billingManagerProvider.get());
    injectHapticFeedbackUtils(instance, hapticFeedbackUtilsProvider.get());
  }

  public static void injectPicasso(MyAssets instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectSp(MyAssets instance, Sp sp) {
    instance.sp = sp;
  }

  public static void injectBillingManager(MyAssets instance,
      BillingManagerOneTimePurchase billingManager) {
    instance.billingManager = billingManager;
  }

  public static void injectHapticFeedbackUtils(MyAssets instance,
      HapticFeedbackUtils hapticFeedbackUtils) {
    instance.hapticFeedbackUtils = hapticFeedbackUtils;
  }
}
