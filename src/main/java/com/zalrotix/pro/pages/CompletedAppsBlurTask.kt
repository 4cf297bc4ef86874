/*
 * Suspends 200 ms, then applies a bottom gradient blur taken from the completed-apps background
 * onto two blur views. It returns early if the binding is gone, and it swallows any exception.
 */
package com.zalrotix.pro.pages

import com.zalrotix.pro.utils.blurLayout.GradientBlurEffect

import kotlinx.coroutines.delay

internal class CompletedAppsBlurTask(private val homePage: HomePage) {
    suspend fun run() {
        try {
            delay(200)
            if (homePage._binding == null) return
            val imageLoadingBg = homePage.binding.completedAppsBg
            val completedBlurBottom = homePage.binding.completedAppsBlurView
            GradientBlurEffect.applyGradientEffect(imageLoadingBg, completedBlurBottom, "bottom")
            val completedBlurBottomTwo = homePage.binding.completedAppsBlurTwo
            GradientBlurEffect.applyGradientEffect(imageLoadingBg, completedBlurBottomTwo, "bottom")
        } catch (_: Exception) { }
    }
}
