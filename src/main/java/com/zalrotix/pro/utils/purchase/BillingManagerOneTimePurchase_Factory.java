/*
 * Builds BillingManagerOneTimePurchase objects from a single Context provider. create stores the
 * provider. get fetches a Context and passes it to newInstance, which calls the constructor.
 */
package com.zalrotix.pro.utils.purchase;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BillingManagerOneTimePurchase_Factory implements Factory<BillingManagerOneTimePurchase> {
  private final Provider<Context> contextProvider;

  public BillingManagerOneTimePurchase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BillingManagerOneTimePurchase get() {
    // Every call builds a new object, and nothing is cached here.
    return newInstance(contextProvider.get());
  }

  public static BillingManagerOneTimePurchase_Factory create(Provider<Context> contextProvider) {
    return new BillingManagerOneTimePurchase_Factory(contextProvider);
  }

  public static BillingManagerOneTimePurchase newInstance(Context context) {
    return new BillingManagerOneTimePurchase(context);
  }
}
