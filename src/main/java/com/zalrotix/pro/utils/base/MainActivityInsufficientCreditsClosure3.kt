/*
 * Picasso callback that fades the dialog image from transparent to opaque over 300 ms once loading
 * succeeds; fillAfter keeps it opaque, and load errors are ignored.
 */
package com.zalrotix.pro.utils.base

import android.view.animation.AlphaAnimation
import com.squareup.picasso.Callback
import com.zalrotix.pro.databinding.InsufficientDialogBinding

class MainActivityInsufficientCreditsClosure3(private val bind: InsufficientDialogBinding) : Callback {
    override fun onSuccess() {
        val fadeIn = AlphaAnimation(0f, 1f).apply {
            duration = 300
            fillAfter = true
        }
        bind.soCalledImage.startAnimation(fadeIn)
    }

    override fun onError(e: Exception?) {}
}
