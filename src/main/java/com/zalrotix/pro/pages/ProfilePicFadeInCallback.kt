/*
 * Fades the profile picture in over 100 ms once Picasso loads it; a null binding on the profile
 * skips the animation.
 */
package com.zalrotix.pro.pages

import android.view.animation.AlphaAnimation

import com.squareup.picasso.Callback

 class ProfilePicFadeInCallback(private val profile: UserProfile) : Callback{
    override fun onSuccess() {
        val fadeIn = AlphaAnimation(0.0f, 1.0f).apply {
            duration = 100 // milliseconds
            fillAfter = true
        }
        profile._binding?.profilePic?.startAnimation(fadeIn)
    }

    override fun onError(e: Exception?) {
    }
}
