package com.zalrotix.pro.utils.achievements;

/**
 * Implemented by the fragment component, which is how an AchievementDetailPage gets its fields
 * filled.
 */
public interface AchievementDetailPage_GeneratedInjector {
    /**
     * Injects dependencies into the given {@link AchievementDetailPage}.
     */
    void injectAchievementDetailPage(AchievementDetailPage achievementDetailPage);
}
