/*
 * Builds Sp objects in two steps. newInstance calls the no-argument constructor, and then get
 * writes a SharedPreferences from the provider into the new object through Sp_MembersInjector.
 */
package com.zalrotix.pro.utils.sharedpreference;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class Sp_Factory implements Factory<Sp> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public Sp_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public Sp get() {
    Sp instance = newInstance();
    // The instance has no SharedPreferences set until this line runs, so it is returned only after
    // this line.
    Sp_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    return instance;
  }

  public static Sp_Factory create(Provider<SharedPreferences> sharedPreferencesProvider) {
    return new Sp_Factory(sharedPreferencesProvider);
  }

  public static Sp newInstance() {
    return new Sp();
  }
}
