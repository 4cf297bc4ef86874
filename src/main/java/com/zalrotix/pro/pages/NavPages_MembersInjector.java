/*
 * Fills the picasso, sp and billingManager fields of a NavPages from three Dagger providers held
 * by the injector. injectMembers calls get on each provider in that order and hands the result to
 * a static method that assigns one package-visible field. Those methods can be used directly to
 * set one field.
 */
package com.zalrotix.pro.pages;

import com.squareup.picasso.Picasso;
import com.zalrotix.pro.utils.purchase.BillingManager;
import com.zalrotix.pro.utils.sharedpreference.Sp;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class NavPages_MembersInjector implements MembersInjector<NavPages> {
  private final Provider<Picasso> picassoProvider;

  private final Provider<Sp> spProvider;

  /**
   * Here billingManager is the plain BillingManager type, while MyAssets and MarketDetailPage put
   * BillingManagerOneTimePurchase into their field of that name.
   */
  private final Provider<BillingManager> billingManagerProvider;

  public NavPages_MembersInjector(Provider<Picasso> picassoProvider, Provider<Sp> spProvider,
      Provider<BillingManager> billingManagerProvider) {
    this.picassoProvider = picassoProvider;
    this.spProvider = spProvider;
    this.billingManagerProvider = billingManagerProvider;
  }

  public static MembersInjector<NavPages> create(Provider<Picasso> picassoProvider,
      Provider<Sp> spProvider, Provider<BillingManager> billingManagerProvider) {
    return new NavPages_MembersInjector(picassoProvider, spProvider, billingManagerProvider);
  }

  @Override
  public void injectMembers(NavPages instance) {
    injectPicasso(instance, picassoProvider.get());
    injectSp(instance, spProvider.get());
    injectBillingManager(instance, billingManagerProvider.get());
  }

  public static void injectPicasso(NavPages instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectSp(NavPages instance, Sp sp) {
    instance.sp = sp;
  }

  public static void injectBillingManager(NavPages instance, BillingManager billingManager) {
    instance.billingManager = billingManager;
  }
}
