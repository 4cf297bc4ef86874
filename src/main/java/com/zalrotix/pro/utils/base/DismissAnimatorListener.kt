/*
 * Hides the motion layout and resets its progress to zero when the dismiss animation ends or is
 * cancelled. Both steps are skipped if the layout is no longer attached to a window.
 */
package com.zalrotix.pro.utils.base

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout

class DismissAnimatorListener(private val bind: MotionLayout, private val animator: ValueAnimator) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        if (bind.isAttachedToWindow) {
            bind.visibility = View.GONE
            bind.progress = 0F
            // Only on end does it also remove every listener from the animator, this one included.
            animator.removeAllListeners()
            animator.cancel()
        }
    }
    override fun onAnimationCancel(animation: Animator) {
        if (bind.isAttachedToWindow) {
            bind.visibility = View.GONE
            bind.progress = 0F
        }
    }
}
