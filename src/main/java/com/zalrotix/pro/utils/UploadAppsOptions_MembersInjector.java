/*
 * Fills the haptic feedback field of an UploadAppsOptions object. The injector keeps one provider,
 * and injectMembers takes a value from it and passes that value to the static setter, which
 * assigns the field directly.
 */
package com.zalrotix.pro.utils;

import com.zalrotix.pro.utils.haptic.HapticFeedbackUtils;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class UploadAppsOptions_MembersInjector implements
    MembersInjector<UploadAppsOptions> {
    private final Provider<HapticFeedbackUtils> hapticFeedbackUtilsProvider;

    public UploadAppsOptions_MembersInjector(Provider<HapticFeedbackUtils> hapticFeedbackUtilsProvider) {
        this.hapticFeedbackUtilsProvider = hapticFeedbackUtilsProvider;

    }

    public static MembersInjector<UploadAppsOptions> create(
            Provider<HapticFeedbackUtils> hapticFeedbackUtilsProvider) {
        return new UploadAppsOptions_MembersInjector(hapticFeedbackUtilsProvider);
    }

    @Override
    public void injectMembers(UploadAppsOptions instance) {
        // The provider is asked again on each call, and its result is stored without a null check,
        // so a null it returns ends up in the field.
        injectHapticFeedbackUtils(instance, hapticFeedbackUtilsProvider.get());
    }

    public static void injectHapticFeedbackUtils(UploadAppsOptions instance,
            HapticFeedbackUtils hapticFeedbackUtils) {
        // This is a plain assignment from the same package, so the target field cannot be private
        // for this to compile.
        instance.hapticFeedbackUtils = hapticFeedbackUtils;
    }

}
