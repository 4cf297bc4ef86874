/*
 * Opens and closes views by animating their layout height with a ValueAnimator while fading alpha
 * over the same 300 ms, and keeps at most one height animator and one pending start per view.
 * expand first sets WRAP_CONTENT and VISIBLE, then posts a runnable that reads the target height
 * and animates from zero. collapse animates from the current height to zero and ends by setting
 * GONE. Both call cancelRunning first, so reversing mid-animation stops the previous animator, the
 * queued start and the alpha animation before anything new begins.
 */
package com.zalrotix.pro.utils.customViews.expandableView

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zalrotix.pro.R
import com.zalrotix.pro.utils.findViewHeight.ViewHeightFetcher
import java.util.WeakHashMap

object ViewExpander {

    private const val TAG = "ViewExpander"
    private const val DURATION = 300L

    /**
     * The keys are weak, so an entry disappears once its view is collected. Only the newest
     * animator for a view is stored, which is why the end listeners remove an entry only when it
     * is still their own.
     */
    private val runningAnimators = WeakHashMap<View, ValueAnimator>()
    /**
     * Holds start runnables that expand has posted but that have not run yet, so cancelRunning can
     * remove them from the view's queue.
     */
    private val pendingExpands = WeakHashMap<View, Runnable>()

    /**
     * The pending start is dropped first, so a queued expand cannot begin after a collapse.
     * Cancelling an animator still calls its onAnimationEnd. A cancelled collapse therefore sets
     * the view GONE with alpha 1, and expand restores VISIBLE only after this call.
     */
    private fun cancelRunning(view: View) {
        pendingExpands.remove(view)?.let { view.removeCallbacks(it) }
        runningAnimators.remove(view)?.cancel()
        view.animate().cancel()
    }

    fun expand(view: View) {

        // A view that is VISIBLE with height 0, for example not yet laid out or collapsed down to
        // nothing, still goes on to expand.
        if (view.visibility == View.VISIBLE && view.height > 0) return

        cancelRunning(view)
        // WRAP_CONTENT lets the next layout pass measure the full content before the posted
        // runnable reads the height.
        view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        view.visibility = View.VISIBLE
        view.requestLayout()

        val pending = Runnable {
            pendingExpands.remove(view)

            // Clipping is turned off so the parent's bounds or padding do not cut the content
            // while its height changes.
            val parent = view.parent as? ViewGroup
            parent?.apply {
                clipChildren = false
                clipToPadding = false
            }

            if (view is ViewGroup) {
                for (i in 0 until view.childCount) {
                    val child = view.getChildAt(i)
                }
            }

            // The animator runs from 0 to this value. For example, a target of 240 gives 300 ms of
            // frames, each writing the current value into layoutParams.height.
            val targetHeight = ViewHeightFetcher.getViewHeight(view)

            val startHeight = 0

            // The height drops to 0 before the first frame, so the view never shows at full size
            // before growing.
            val initialLayoutParams: ViewGroup.LayoutParams = view.layoutParams
            initialLayoutParams.height = startHeight
            view.alpha = 0f // Start fully transparent
            view.visibility = View.VISIBLE // Make it visible though height is 0


            val heightAnimator: ValueAnimator = ValueAnimator.ofInt(startHeight, targetHeight).apply {
                duration = DURATION // Use constant duration
                addUpdateListener { valueAnimator ->
                    val newHeight: Int = valueAnimator.animatedValue as Int
                    view.layoutParams.height = newHeight
                    view.requestLayout()
                }
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        if (runningAnimators[view] === animation) runningAnimators.remove(view)
                        // The height stays at targetHeight after the animation
                        if (view is ViewGroup) {
                            for (i in 0 until view.childCount) {
                            }
                        }
                    }
                })
            }

            // Alpha animation from 0 to 1
            view.animate()
                .alpha(1f)
                .setDuration(DURATION) // Use constant duration
                .withEndAction {
                }
                .start()

            // The animator is stored before it starts, so a cancelRunning arriving during the
            // first frame can find it.
            runningAnimators[view] = heightAnimator
            heightAnimator.start()
       }
        pendingExpands[view] = pending
        // Posting the runnable defers the measure-and-animate step until after this call returns,
        // which gives the layout request time to be handled.
        view.post(pending)
    }

    fun collapse(view: View) {
        // Views that are GONE or INVISIBLE are left untouched.
        if (view.visibility != View.VISIBLE) return

        cancelRunning(view)
        // Starting from the current laid-out height means a collapse begun mid-expand continues
        // from where the expand stopped.
        val initialHeight = view.height
        val targetHeight = 0

        val heightAnimator = ValueAnimator.ofInt(initialHeight, targetHeight).apply {
            duration = DURATION // Use constant duration
            addUpdateListener { valueAnimator ->
                val newHeight = valueAnimator.animatedValue as Int
                view.layoutParams.height = newHeight
                view.requestLayout()
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    if (runningAnimators[view] === animation) runningAnimators.remove(view)
                    // This also runs when the animator is cancelled, because onAnimationEnd fires
                    // on cancel as well.
                    view.visibility = View.GONE
                    view.alpha = 1f // Reset alpha for next expansion
                }
            })
        }

        // Alpha animation from 1 to 0 (synchronized with height)
        view.animate()
            .alpha(0f)
            .setDuration(DURATION) // Use constant duration
            .withEndAction {
                // view.visibility = View.GONE is handled by heightAnimator's onAnimationEnd
            }
            .start()

        runningAnimators[view] = heightAnimator
        heightAnimator.start()
    }

    // Helper to manage clicks on the arrow/button
    fun toggle(view: View,textView: TextView, context: Context) {
        // The direction depends only on visibility. The text changes at once, before the animation
        // finishes.
        if (view.visibility == View.VISIBLE) {
            collapse(view)
            // Update button text to "Show More"
            textView.text = context.getString(R.string.show_more)
        } else {
            expand(view)
            // Update button text to "Show Less"
            textView.text = context.getString(R.string.show_less)
        }
    }
}
