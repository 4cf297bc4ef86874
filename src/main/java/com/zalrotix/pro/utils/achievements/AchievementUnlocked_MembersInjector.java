/*
 * Assigns an AchievementUnlocked object its haptic feedback and Picasso fields. Two providers are
 * stored at construction. injectMembers reads each provider once and passes the results to two
 * static setters, each of which writes one field directly. Those setters can also be used alone
 * with an existing value.
 */
package com.zalrotix.pro.utils.achievements;

import com.squareup.picasso.Picasso;
import com.zalrotix.pro.utils.haptic.HapticFeedbackUtils;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AchievementUnlocked_MembersInjector implements
    MembersInjector<AchievementUnlocked> {
    private final Provider<HapticFeedbackUtils> hapticFeedbackUtilsProvider;

    private final Provider<Picasso> picassoProvider;

    public AchievementUnlocked_MembersInjector(
            Provider<HapticFeedbackUtils> hapticFeedbackUtilsProvider,
            Provider<Picasso> picassoProvider) {
        this.hapticFeedbackUtilsProvider = hapticFeedbackUtilsProvider;
        this.picassoProvider = picassoProvider;

    }

    /**
     * This static factory only forwards both providers to the constructor. The providers have
     * distinct types, so the arguments cannot be swapped silently.
     */
    public static MembersInjector<AchievementUnlocked> create(
            Provider<HapticFeedbackUtils> hapticFeedbackUtilsProvider,
            Provider<Picasso> picassoProvider) {
        return new AchievementUnlocked_MembersInjector(hapticFeedbackUtilsProvider, picassoProvider);
    }

    @Override
    public void injectMembers(AchievementUnlocked instance) {
        // The order is haptic first, then Picasso. Every call to injectMembers calls get on both
        // providers again and keeps their results unchecked, including a null.
        injectHapticFeedbackUtils(instance, hapticFeedbackUtilsProvider.get());
        injectPicasso(instance, picassoProvider.get());
    }

    public static void injectHapticFeedbackUtils(AchievementUnlocked instance,
            HapticFeedbackUtils hapticFeedbackUtils) {
        instance.hapticFeedbackUtils = hapticFeedbackUtils;
    }

    /**
     * This is a direct field write, which works only while AchievementUnlocked leaves the picasso
     * field visible to this package.
     */
    public static void injectPicasso(AchievementUnlocked instance, Picasso picasso) {
        instance.picasso = picasso;
    }

}
