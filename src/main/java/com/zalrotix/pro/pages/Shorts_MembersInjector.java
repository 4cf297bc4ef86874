/*
 * Sets the picasso and sp fields of a Shorts from two stored Dagger providers, fetching each in
 * turn in injectMembers and writing it through a static one-field method.
 */
package com.zalrotix.pro.pages;

import com.squareup.picasso.Picasso;
import com.zalrotix.pro.utils.sharedpreference.Sp;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class Shorts_MembersInjector implements MembersInjector<Shorts> {
  private final Provider<Picasso> picassoProvider;

  private final Provider<Sp> spProvider;

  public Shorts_MembersInjector(Provider<Picasso> picassoProvider, Provider<Sp> spProvider) {
    this.picassoProvider = picassoProvider;
    this.spProvider = spProvider;
  }

  public static MembersInjector<Shorts> create(Provider<Picasso> picassoProvider,
      Provider<Sp> spProvider) {
    return new Shorts_MembersInjector(picassoProvider, spProvider);
  }

  @Override
  public void injectMembers(Shorts instance) {
    // If picassoProvider.get throws, sp is left as it was, because each value is fetched and
    // written before the next.
    injectPicasso(instance, picassoProvider.get());
    injectSp(instance, spProvider.get());
  }

  public static void injectPicasso(Shorts instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectSp(Shorts instance, Sp sp) {
    instance.sp = sp;
  }
}
