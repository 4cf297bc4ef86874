/*
 * Sets the single picasso field of a MarketPlace from a Dagger provider. create, or the
 * constructor, stores the provider. injectMembers then fetches one Picasso and writes it through
 * injectPicasso, which callers can also use directly to set the field.
 */
package com.zalrotix.pro.pages;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MarketPlace_MembersInjector implements MembersInjector<MarketPlace> {
  private final Provider<Picasso> picassoProvider;

  public MarketPlace_MembersInjector(Provider<Picasso> picassoProvider) {
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<MarketPlace> create(Provider<Picasso> picassoProvider) {
    return new MarketPlace_MembersInjector(picassoProvider);
  }

  @Override
  public void injectMembers(MarketPlace instance) {
    injectPicasso(instance, picassoProvider.get());
  }

  public static void injectPicasso(MarketPlace instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
