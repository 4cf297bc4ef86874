/*
 * Fills the hapticFeedbackUtils, picasso and sp fields of a SearchApps from three Dagger providers
 * stored at construction. injectMembers reads the providers in that order and passes each value to
 * a static method that writes one package-visible field. The same static methods can set a single
 * field directly, without a provider.
 */
package com.zalrotix.pro.pages;

import com.squareup.picasso.Picasso;
import com.zalrotix.pro.utils.haptic.HapticFeedbackUtils;
import com.zalrotix.pro.utils.sharedpreference.Sp;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SearchApps_MembersInjector implements MembersInjector<SearchApps> {
  private final Provider<HapticFeedbackUtils> hapticFeedbackUtilsProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<Sp> spProvider;

  /**
   * The haptic provider comes first here, unlike most of the other page injectors. Because the
   * three provider types differ, a call to create with the arguments in the wrong order does not
   * compile.
   */
  public SearchApps_MembersInjector(Provider<HapticFeedbackUtils> hapticFeedbackUtilsProvider,
      Provider<Picasso> picassoProvider, Provider<Sp> spProvider) {
    this.hapticFeedbackUtilsProvider = hapticFeedbackUtilsProvider;
    this.picassoProvider = picassoProvider;
    this.spProvider = spProvider;
  }

  public static MembersInjector<SearchApps> create(
      Provider<HapticFeedbackUtils> hapticFeedbackUtilsProvider, Provider<Picasso> picassoProvider,
      Provider<Sp> spProvider) {
    return new SearchApps_MembersInjector(hapticFeedbackUtilsProvider, picassoProvider, spProvider);
  }

  @Override
  public void injectMembers(SearchApps instance) {
    // If a provider throws, the fields after it keep their old values. A null instance fails with
    // a NullPointerException once hapticFeedbackUtilsProvider.get has run.
    injectHapticFeedbackUtils(instance, hapticFeedbackUtilsProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectSp(instance, spProvider.get());
  }

  public static void injectHapticFeedbackUtils(SearchApps instance,
      HapticFeedbackUtils hapticFeedbackUtils) {
    instance.hapticFeedbackUtils = hapticFeedbackUtils;
  }

  public static void injectPicasso(SearchApps instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectSp(SearchApps instance, Sp sp) {
    instance.sp = sp;
  }
}
