/*
 * Fills the hapticFeedbackUtils field of a WebViewDialogFragment that already exists. create wraps
 * a provider, and injectMembers asks that provider for a value on each call. The static
 * injectHapticFeedbackUtils does the field write itself and can also be called directly with a
 * ready value.
 */
package com.zalrotix.pro.utils.customViews.popWebViews;

import com.zalrotix.pro.utils.haptic.HapticFeedbackUtils;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class WebViewDialogFragment_MembersInjector implements MembersInjector<WebViewDialogFragment> {
  private final Provider<HapticFeedbackUtils> hapticFeedbackUtilsProvider;

  public WebViewDialogFragment_MembersInjector(Provider<HapticFeedbackUtils> hapticFeedbackUtilsProvider) {
    this.hapticFeedbackUtilsProvider = hapticFeedbackUtilsProvider;
  }

  public static MembersInjector<WebViewDialogFragment> create(
      Provider<HapticFeedbackUtils> hapticFeedbackUtilsProvider) {
    return new WebViewDialogFragment_MembersInjector(hapticFeedbackUtilsProvider);
  }

  @Override
  public void injectMembers(WebViewDialogFragment instance) {
    // Each call asks the provider again, so whether fragments share one instance depends on how
    // the provider is scoped.
    injectHapticFeedbackUtils(instance, hapticFeedbackUtilsProvider.get());
  }

  public static void injectHapticFeedbackUtils(WebViewDialogFragment instance,
      HapticFeedbackUtils hapticFeedbackUtils) {
    // This is a direct field write from another class, so the fragment's field cannot be private.
    instance.hapticFeedbackUtils = hapticFeedbackUtils;
  }
}
