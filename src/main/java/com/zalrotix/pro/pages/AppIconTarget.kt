/*
 * Picasso target that waits 300 ms once an app icon bitmap arrives, shows it on HomePage, and
 * builds a Palette from it. The vibrant swatch, or a fixed fallback color, sets the text color of
 * several HomePage labels and drives a 500 ms fade of the bestTesterLay background. Before loading
 * starts and when loading fails, the icon shows the app_icon_shape drawable instead. The callbacks
 * recheck that HomePage is added and still has a view and a binding, because each one can run
 * after the view is gone.
 */
package com.zalrotix.pro.pages

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.palette.graphics.Palette

import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import com.zalrotix.pro.R
import com.zalrotix.pro.utils.colorFixer.ColorFixer

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class AppIconTarget(private val homePage: HomePage) : Target {
    override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
        if (bitmap == null) return
        // Reading homePage.binding below needs a live view, so a detached fragment drops the
        // bitmap.
        if (!homePage.isAdded || homePage.view == null) return
        if (!homePage.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
        if (homePage._binding == null) return

        // The coroutine runs in the view lifecycle scope, so a view destroyed during the delay
        // cancels it before binding is touched.
        homePage.viewLifecycleOwner.lifecycleScope.launch {
            delay(300)
            try {
                homePage.binding.appIcon.setImageBitmap(bitmap)
                Palette.from(bitmap).generate { palette ->
                    val lightColor = palette?.vibrantSwatch?.rgb ?: 0xFF6039FA.toInt()
                    val neonTextColor = ColorFixer.getNeonTextColor(lightColor)
                    val textColor = if (palette?.vibrantSwatch?.rgb != null) {
                        neonTextColor
                    } else Color.parseColor("#ffffff")
                    // Palette.generate with a listener delivers its result later, so the view may
                    // have been torn down between launch and this point.
                    if (!homePage.isAdded || homePage.view == null || homePage._binding == null) return@generate
                    if (!homePage.binding.bestTesterLay.isAttachedToWindow) return@generate
                    homePage.binding.topPlayerHeading.setTextColor(textColor)
                    homePage.binding.bestContributor.setTextColor(textColor)
                    homePage.binding.userName.setTextColor(textColor)
                    homePage.binding.bestTester.setTextColor(textColor)
                    homePage.binding.appName.setTextColor(textColor)
                    homePage.binding.developerName.setTextColor(textColor)
                    homePage.binding.creditsCount.setTextColor(textColor)
                    // The fade starts from the current background color when it is a
                    // ColorDrawable, so a second load continues from the last animated color
                    // rather than jumping. Any other background starts from transparent.
                    val currentColor = try {
                        val bg = homePage.binding.bestTesterLay.background
                        if (bg is ColorDrawable) bg.color else ContextCompat.getColor(homePage.requireContext(), android.R.color.transparent)
                    } catch (_: Exception) {
                        ContextCompat.getColor(homePage.requireContext(), android.R.color.transparent)
                    }
                    ValueAnimator.ofObject(ArgbEvaluator(), currentColor, lightColor).apply {
                        duration = 500
                        addUpdateListener { animator ->
                            if (!homePage.isAdded || homePage.view == null || homePage._binding == null) return@addUpdateListener
                            if (!homePage.binding.bestTesterLay.isAttachedToWindow) return@addUpdateListener
                            homePage.binding.bestTesterLay.setBackgroundColor(animator.animatedValue as Int)
                        }
                        start()
                        // This overwrites homePage.colorAnimator, which TopCommentsColorTask also
                        // assigns, so the field holds whichever animator started last.
                        homePage.colorAnimator = this
                    }
                }
            } catch (_: Exception) {
                // This catch covers setting the bitmap and starting palette generation, and
                // restores the placeholder shape if either throws.
                homePage.binding.appIcon.setImageResource(R.drawable.app_icon_shape)
            }
        }
    }

    override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
        if (!homePage.isAdded || homePage.view == null || homePage._binding == null) return
        homePage.binding.appIcon.setImageResource(R.drawable.app_icon_shape)
    }

    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
        if (!homePage.isAdded || homePage.view == null || homePage._binding == null) return
        homePage.binding.appIcon.setImageResource(R.drawable.app_icon_shape)
    }
}
