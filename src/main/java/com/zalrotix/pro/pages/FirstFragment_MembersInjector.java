/*
 * Supplies a FirstFragment with a text-fade helper, a preference helper and a haptic helper; this
 * is the only target here with no image loader. The constructor and create only store the three
 * providers. injectMembers takes one value from each provider and writes it through the matching
 * static setter, and each setter also works alone.
 */
package com.zalrotix.pro.pages;

import com.zalrotix.pro.utils.haptic.HapticFeedbackUtils;
import com.zalrotix.pro.utils.sharedpreference.Sp;
import com.zalrotix.pro.utils.transitions.SetTextWithFade;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class FirstFragment_MembersInjector implements MembersInjector<FirstFragment> {
  /**
   * Provides the fade helper written to the target's setTextFade field.
   */
  private final Provider<SetTextWithFade> setTextFadeProvider;

  private final Provider<Sp> spProvider;

  private final Provider<HapticFeedbackUtils> hapticFeedbackUtilsProvider;

  public FirstFragment_MembersInjector(Provider<SetTextWithFade> setTextFadeProvider,
      Provider<Sp> spProvider, Provider<HapticFeedbackUtils> hapticFeedbackUtilsProvider) {
    this.setTextFadeProvider = setTextFadeProvider;
    this.spProvider = spProvider;
    this.hapticFeedbackUtilsProvider = hapticFeedbackUtilsProvider;
  }

  public static MembersInjector<FirstFragment> create(Provider<SetTextWithFade> setTextFadeProvider,
      Provider<Sp> spProvider, Provider<HapticFeedbackUtils> hapticFeedbackUtilsProvider) {
    return new FirstFragment_MembersInjector(setTextFadeProvider, spProvider, hapticFeedbackUtilsProvider);
  }

  /**
   * Sets the fade helper first, then the preference and haptic helpers; each setter is an
   * independent assignment.
   */
  @Override
  public void injectMembers(FirstFragment instance) {
    injectSetTextFade(instance, setTextFadeProvider.get());
    injectSp(instance, spProvider.get());
    injectHapticFeedbackUtils(instance, hapticFeedbackUtilsProvider.get());
  }

  /**
   * A direct write to a field that must be visible from this package; no null check.
   */
  public static void injectSetTextFade(FirstFragment instance, SetTextWithFade setTextFade) {
    instance.setTextFade = setTextFade;
  }

  public static void injectSp(FirstFragment instance, Sp sp) {
    instance.sp = sp;
  }

  public static void injectHapticFeedbackUtils(FirstFragment instance,
      HapticFeedbackUtils hapticFeedbackUtils) {
    instance.hapticFeedbackUtils = hapticFeedbackUtils;
  }
}
