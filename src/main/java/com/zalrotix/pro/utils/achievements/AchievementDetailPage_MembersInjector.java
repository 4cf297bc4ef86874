/*
 * Sets the haptic feedback and Picasso fields of an AchievementDetailPage. The constructor, or
 * create, stores two providers. injectMembers pulls one value from each provider and hands it to a
 * static setter that writes the matching field. The setters take a ready value and need no
 * injector instance, so a caller can set one field on its own.
 */
package com.zalrotix.pro.utils.achievements;

import com.squareup.picasso.Picasso;
import com.zalrotix.pro.utils.haptic.HapticFeedbackUtils;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AchievementDetailPage_MembersInjector implements
    MembersInjector<AchievementDetailPage> {
    private final Provider<HapticFeedbackUtils> hapticFeedbackUtilsProvider;

    private final Provider<Picasso> picassoProvider;

    public AchievementDetailPage_MembersInjector(
            Provider<HapticFeedbackUtils> hapticFeedbackUtilsProvider,
            Provider<Picasso> picassoProvider) {
        this.hapticFeedbackUtilsProvider = hapticFeedbackUtilsProvider;
        this.picassoProvider = picassoProvider;

    }

    /**
     * This is a static factory with the same argument order as the constructor. Because the two
     * provider types differ, swapping the arguments fails to compile.
     */
    public static MembersInjector<AchievementDetailPage> create(
            Provider<HapticFeedbackUtils> hapticFeedbackUtilsProvider,
            Provider<Picasso> picassoProvider) {
        return new AchievementDetailPage_MembersInjector(hapticFeedbackUtilsProvider, picassoProvider);
    }

    @Override
    public void injectMembers(AchievementDetailPage instance) {
        // The haptic field is set before the Picasso field. Each value comes fresh from its
        // provider, and nothing here checks for null, so whatever a provider returns is stored.
        injectHapticFeedbackUtils(instance, hapticFeedbackUtilsProvider.get());
        injectPicasso(instance, picassoProvider.get());
    }

    public static void injectHapticFeedbackUtils(AchievementDetailPage instance,
            HapticFeedbackUtils hapticFeedbackUtils) {
        instance.hapticFeedbackUtils = hapticFeedbackUtils;
    }

    /**
     * The field is written by a direct assignment within the package, so AchievementDetailPage
     * must keep it non-private.
     */
    public static void injectPicasso(AchievementDetailPage instance, Picasso picasso) {
        instance.picasso = picasso;
    }

}
