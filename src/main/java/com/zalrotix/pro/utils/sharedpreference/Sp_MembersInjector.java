/*
 * Sets the sharedPreferences field on an existing Sp. injectMembers reads the provider and passes
 * the value to the static injectSharedPreferences. Sp_Factory also calls injectSharedPreferences
 * directly with a value it has already fetched.
 */
package com.zalrotix.pro.utils.sharedpreference;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class Sp_MembersInjector implements MembersInjector<Sp> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public Sp_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<Sp> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new Sp_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(Sp instance) {
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectSharedPreferences(Sp instance, SharedPreferences sharedPreferences) {
    // This is a plain field write, so calling it again replaces the earlier value.
    instance.sharedPreferences = sharedPreferences;
  }
}
