/*
 * Animates the motion layout's progress from 1 down to 0 over 150 ms. It then suspends for 200 ms,
 * so the caller resumes after the animation should have finished.
 */
package com.zalrotix.pro.utils.base

import android.animation.ObjectAnimator
import androidx.constraintlayout.motion.widget.MotionLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class MainActivityDismissDialogJobClosure(private val bind: MotionLayout) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val animator = ObjectAnimator.ofInt(100, 0).apply {
            duration = 150
            addListener(DismissAnimatorListener(bind, this))

            addUpdateListener { animation ->
                if (bind.isAttachedToWindow) {
                    val value = animation.animatedValue as Int
                    // An animated value of 40 gives a progress of 0.4.
                    bind.progress = value.toFloat() / 100F
                }
            }
        }
        animator.start()
        delay(200)
    }
}
