/*
 * Builds RecentlyAddedAdapter objects for Dagger from three providers: an Android Context, a
 * Picasso instance and an event callback. The constructor only stores the providers. Each get call
 * pulls one value from each provider and hands them to newInstance, which calls the adapter
 * constructor directly.
 */
package com.zalrotix.pro.utils.yourApps;

import android.content.Context;

import com.squareup.picasso.Picasso;
import com.zalrotix.pro.databinding.YourAppItemDesignBinding;
import com.zalrotix.pro.utils.api.model.RecentlyCreatedApiModelItem;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecentlyAddedAdapter_Factory implements Factory<RecentlyAddedAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<Picasso> picassoProvider;

  // The callback takes an item binding, the RecentlyCreatedApiModelItem it shows, a String and an
  // Integer, and returns Unit, so it is a four-argument Kotlin function with no useful result.
  private final Provider<Function4<? super YourAppItemDesignBinding, ? super RecentlyCreatedApiModelItem, ? super String, ? super Integer, Unit>> eventProvider;

  public RecentlyAddedAdapter_Factory(Provider<Context> contextProvider,
      Provider<Picasso> picassoProvider,
      Provider<Function4<? super YourAppItemDesignBinding, ? super RecentlyCreatedApiModelItem, ? super String, ? super Integer, Unit>> eventProvider) {
    this.contextProvider = contextProvider;
    this.picassoProvider = picassoProvider;
    this.eventProvider = eventProvider;
  }

  @Override
  public RecentlyAddedAdapter get() {
    // On every call the providers are queried in argument order: context, then picasso, then
    // event.
    return newInstance(contextProvider.get(), picassoProvider.get(), eventProvider.get());
  }

  public static RecentlyAddedAdapter_Factory create(Provider<Context> contextProvider,
      Provider<Picasso> picassoProvider,
      Provider<Function4<? super YourAppItemDesignBinding, ? super RecentlyCreatedApiModelItem, ? super String, ? super Integer, Unit>> eventProvider) {
    return new RecentlyAddedAdapter_Factory(contextProvider, picassoProvider, eventProvider);
  }

  public static RecentlyAddedAdapter newInstance(Context context, Picasso picasso,
      Function4<? super YourAppItemDesignBinding, ? super RecentlyCreatedApiModelItem, ? super String, ? super Integer, Unit> event) {
    return new RecentlyAddedAdapter(context, picasso, event);
  }
}
