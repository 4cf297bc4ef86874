/*
 * Spins the given view through one full turn in 300 ms, easing in at the start and out at the end.
 */
package com.zalrotix.pro.utils.animationsTap

import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

object LanguageIconAnimator {
    fun rotateIcon(imageView: View) {
        val rotation = ObjectAnimator.ofFloat(imageView, "rotation", 0f, 360f).apply {
            duration = 300
            interpolator = AccelerateDecelerateInterpolator()
        }
        rotation.start()
    }
}
