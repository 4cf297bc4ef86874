/*
 * Crossfades a new drawable resource over a banner image. A hidden overlay view receives the
 * image, both views are optionally blurred through BlurUtils, and the overlay fades in over 300
 * ms. When the fade ends, the banner takes the same image and the overlay leaves the layout.
 */
package com.zalrotix.pro.utils.blurLayout

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView

object SetImageWithBlurAndFade {
     fun drawAnim(newDrawableResId: Int,banner:ImageView,tempImageView:AppCompatImageView,context:Context,blur:Boolean) {
        tempImageView.setVisibility(View.VISIBLE)
        // Alpha is zeroed before the image is set, so the visible overlay never shows it at full
        // opacity.
        tempImageView.setAlpha(0f)
        tempImageView.setImageResource(newDrawableResId)
        if(blur) {
            BlurUtils.blurImage(banner, context, 100.0f)
            BlurUtils.blurImage(tempImageView, context, 100.0f)
        }

        val fadeIn: ObjectAnimator = ObjectAnimator.ofFloat(tempImageView, "alpha", 0f, 1f)
        fadeIn.setDuration(300)
        fadeIn.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                banner.setImageResource(newDrawableResId) // تحديث الصورة الأساسية
                tempImageView.setVisibility(View.GONE) // إخفاء tempImageView
            }
        })
        fadeIn.start()
    }
}
