/*
 * Picasso callback that fades the image view in from transparent to opaque over 300 ms after a
 * successful load.
 */
package com.zalrotix.pro.pages

import android.view.animation.AlphaAnimation
import android.widget.ImageView
import com.squareup.picasso.Callback

class DashboardLoadWithFadeClosure internal constructor(private val imageView: ImageView) : Callback {
    override fun onSuccess() {
        val fadeIn = AlphaAnimation(0.0f, 1.0f)
        fadeIn.duration = 300
        // Keeps the view opaque after the animation ends.
        fadeIn.fillAfter = true
        imageView.startAnimation(fadeIn)
    }

    /**
     * Failed loads are ignored, so the view is left as it was.
     */
    override fun onError(e: Exception?) {}
}
