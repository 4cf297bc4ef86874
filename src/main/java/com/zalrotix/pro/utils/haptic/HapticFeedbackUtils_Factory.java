/*
 * Builds HapticFeedbackUtils objects from a Context and an Sp, each taken from its own provider.
 * create and the constructor only store the two providers. get pulls both values when it runs and
 * hands them to newInstance, which calls the constructor.
 */
package com.zalrotix.pro.utils.haptic;

import android.content.Context;

import com.zalrotix.pro.utils.sharedpreference.Sp;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class HapticFeedbackUtils_Factory implements Factory<HapticFeedbackUtils> {
  private final Provider<Context> contextProvider;

  private final Provider<Sp> spProvider;

  public HapticFeedbackUtils_Factory(Provider<Context> contextProvider, Provider<Sp> spProvider) {
    this.contextProvider = contextProvider;
    this.spProvider = spProvider;
  }

  @Override
  public HapticFeedbackUtils get() {
    // Context is fetched before Sp, and a new object is built on every call.
    return newInstance(contextProvider.get(), spProvider.get());
  }

  public static HapticFeedbackUtils_Factory create(Provider<Context> contextProvider,
      Provider<Sp> spProvider) {
    return new HapticFeedbackUtils_Factory(contextProvider, spProvider);
  }

  public static HapticFeedbackUtils newInstance(Context context, Sp sp) {
    return new HapticFeedbackUtils(context, sp);
  }
}
