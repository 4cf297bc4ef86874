/*
 * Plays a 300 ms fade-in on the upload page's app icon once Picasso reports a successful load; a
 * failed load leaves the icon untouched.
 */
package com.zalrotix.pro.pages

import android.view.animation.AlphaAnimation

import com.squareup.picasso.Callback

class AppIconFadeInCallback(private val uploadApp: UploadApp) : Callback {
    override fun onSuccess() {
        val fadeIn = AlphaAnimation(0.0f, 1.0f).apply {
            duration = 300 // milliseconds
            fillAfter = true
        }
        uploadApp.binding.appIcon.startAnimation(fadeIn)
    }

    override fun onError(e: Exception?) {
    }
}
