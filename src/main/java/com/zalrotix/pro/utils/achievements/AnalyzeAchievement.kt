/*
 * Declares one no-argument callback, analyzeAchievements, for implementers to provide.
 */
package com.zalrotix.pro.utils.achievements

interface AnalyzeAchievement {
    fun analyzeAchievements()
}
