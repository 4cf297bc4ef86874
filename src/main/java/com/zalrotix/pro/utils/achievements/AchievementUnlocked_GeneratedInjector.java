package com.zalrotix.pro.utils.achievements;

/**
 * Implemented by the fragment component, which is how an AchievementUnlocked gets its fields
 * filled.
 */
public interface AchievementUnlocked_GeneratedInjector {
    /**
     * Injects dependencies into the given {@link AchievementUnlocked}.
     */
    void injectAchievementUnlocked(AchievementUnlocked achievementUnlocked);
}
