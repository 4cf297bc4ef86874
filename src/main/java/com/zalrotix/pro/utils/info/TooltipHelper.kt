/*
 * Shows at most one tooltip popup beside an anchor view, placing it below or above depending on
 * screen space, and removes it with a fade either on request or after a timed delay. All state
 * lives in this singleton: one PopupWindow, weak references to the tooltip view and its Activity,
 * and showing and animating flags. showTooltip first tears down any earlier popup, then positions
 * and shows the new one and runs a bounce whose end starts the delayed dismiss on a main-thread
 * handler. dismiss fades the view and only then closes the window and clears state, while
 * onActivityDestroyed tears everything down at once for the owning Activity.
 */
package com.zalrotix.pro.utils.info

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.OvershootInterpolator
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import com.zalrotix.pro.R

import java.lang.ref.WeakReference

object TooltipHelper {

    private const val TAG = "TooltipHelper"
    /**
     * Milliseconds the tooltip stays up, counted from the end of the bounce animation rather than
     * from when it appears.
     */
    private const val DISPLAY_DURATION = 5000L

    /**
     * Bound to the main looper, so the timed dismiss runs on the UI thread where the popup and its
     * views are touched.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Kept so a pending timeout can be removed; scheduling cancels the previous one first, so at
     * most one is queued.
     */
    private var dismissRunnable: Runnable? = null

    private var popupWindow: PopupWindow? = null
    /**
     * Weak references, so this long-lived singleton alone does not keep the view or the Activity
     * from being collected.
     */
    private var currentTooltipView: WeakReference<View>? = null
    private var currentActivity: WeakReference<Activity>? = null
    private var isShowing = false
    /**
     * While true, the timed dismiss does not dismiss.
     */
    private var isAnimating = false

    /**
     * Show tooltip with automatic dismissal after 5 seconds
     */
    @Synchronized
    fun showTooltip(anchorView: View, message: String) {

        // Returns silently when the anchor's context chain holds no Activity.
        val activity = anchorView.getActivityFromView() ?: return

        // A detached anchor has no window for the popup to attach to, so nothing is shown.
        if (!anchorView.isAttachedToWindow) return

        // Force cleanup of any existing tooltip
        forceCleanup()
        // Set only after the cleanup, because forceCleanup clears currentActivity.
        currentActivity = WeakReference(activity)

        val context = anchorView.context
        // Inflated with no parent, so the root's layout attributes from XML are ignored and the
        // popup's WRAP_CONTENT size applies.
        val tooltipView = LayoutInflater.from(context).inflate(R.layout.tooltip_layout, null)
        val tvMessage = tooltipView.findViewById<TextView>(R.id.tvMessage)
        val ivArrow = tooltipView.findViewById<ImageView>(R.id.ivArrow)
        val ivArrowDown = tooltipView.findViewById<ImageView>(R.id.ivArrowDown)

        tvMessage.text = message
        currentTooltipView = WeakReference(tooltipView)

        // Create new PopupWindow
        popupWindow = PopupWindow(
            tooltipView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            isOutsideTouchable = true
            // Not focusable, so key events and the soft keyboard stay with the Activity.
            isFocusable = false
            isTouchable = true
            elevation = 8f
        }

        // 5 dp side margin in pixels, e.g. 13 px at density 2.625 (13.125 truncated).
        val marginPx = context.resources.getDisplayMetrics().let {
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, it).toInt()
        }

        // Position calculation
        val displayMetrics = context.resources.displayMetrics
        val screenWidth = displayMetrics.widthPixels
        val screenHeight = displayMetrics.heightPixels

        val location = IntArray(2)
        anchorView.getLocationOnScreen(location)
        // Absolute screen pixels, the same coordinate space showAtLocation uses with NO_GRAVITY.
        val anchorCenterX = location[0] + anchorView.width / 2
        val anchorTopY = location[1]
        val anchorBottomY = location[1] + anchorView.height

        // The bare UNSPECIFIED constant equals a zero-size unspecified spec, so this gives the
        // tooltip's natural size before it is shown.
        tooltipView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val tooltipWidth = tooltipView.measuredWidth
        val tooltipHeight = tooltipView.measuredHeight

        val spaceBelow = screenHeight - anchorBottomY
        // Below needs the tooltip height plus 20 px; e.g. screen 2000, anchor bottom 1800, tooltip
        // 150: 200 >= 170, so below.
        val showBelow = spaceBelow >= tooltipHeight + 20

        var tooltipX = anchorCenterX - tooltipWidth / 2
        tooltipX = tooltipX.coerceAtLeast(marginPx)
        // Centred on the anchor and then clamped; e.g. screen 1080, tooltip 400, margin 13, centre
        // 1000: 800 becomes 667. This clamp runs last, so a tooltip wider than the screen less
        // both margins starts left of the margin.
        tooltipX = tooltipX.coerceAtMost(screenWidth - tooltipWidth - marginPx)

        val tooltipY: Int
        if (showBelow) {
            tooltipY = anchorBottomY + 10
            ivArrow.visibility = View.VISIBLE
            ivArrowDown.visibility = View.GONE
        } else {
            // Kept at least the margin below the screen top, so with little room above it can
            // overlap the anchor.
            tooltipY = (anchorTopY - tooltipHeight).coerceAtLeast(marginPx)
            ivArrow.visibility = View.GONE
            ivArrowDown.visibility = View.VISIBLE
        }

        // Position arrow
        val arrowMarginPx = context.resources.getDisplayMetrics().let {
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, it).toInt()
        }

        val activeArrow = if (showBelow) ivArrow else ivArrowDown
        // The cast needs both arrows to sit in a RelativeLayout in tooltip_layout; any other
        // parent throws ClassCastException.
        val arrowLayoutParams = activeArrow.layoutParams as RelativeLayout.LayoutParams
        // Left margin of the arrow, measured from the tooltip's left edge; e.g. centre 1000,
        // tooltipX 667, arrow width 0, inset 53 (20 dp at 2.625): 1000 - 667 - 90 - 0 + 53 = 296.
        val correctedArrowXOffset = anchorCenterX - tooltipX - 90 - activeArrow.width / 2 + arrowMarginPx
        arrowLayoutParams.setMargins(correctedArrowXOffset, 0, 0, 0)
        // Reassigning layoutParams requests a new layout, so the margin takes effect.
        activeArrow.layoutParams = arrowLayoutParams

        // Show PopupWindow
        popupWindow?.showAtLocation(anchorView, Gravity.NO_GRAVITY, tooltipX, tooltipY)
        isShowing = true

        // Begin bounce animation
        val bounce = TranslateAnimation(0f, 0f, if (showBelow) 30f else -30f, 0f).apply {
            duration = 300
            interpolator = OvershootInterpolator(1.5f)
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    isAnimating = true
                }

                override fun onAnimationEnd(animation: Animation?) {
                    isAnimating = false
                    // Schedule dismissal after 5 seconds
                    scheduleDismiss()
                }

                override fun onAnimationRepeat(animation: Animation?) {}
            })
        }
        tooltipView.startAnimation(bounce)
    }

    /**
     * Dismiss the tooltip with a fade-out animation
     */
    @Synchronized
    fun dismiss() {
        // Returns when nothing is showing, so repeated calls do nothing.
        if (!isShowing || popupWindow == null) {
            return
        }

        // If the view has already been collected, nothing fades and the state stays as it is.
        currentTooltipView?.get()?.let { view ->
            // Cancel any pending dismiss
            cancelScheduledDismiss()

            // Stop the running animation and start fade out
            view.clearAnimation()
            val fadeOut = AlphaAnimation(1f, 0f).apply {
                duration = 300
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                        isAnimating = true
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        isAnimating = false
                        // The window closes and state clears only after the fade, so isShowing
                        // stays true meanwhile and another dismiss call restarts the fade.
                        popupWindow?.dismiss()
                        cleanupState()
                    }

                    override fun onAnimationRepeat(animation: Animation?) {}
                })
            }
            view.startAnimation(fadeOut)
        }
    }

    /**
     * Call when Activity is destroyed to ensure proper cleanup
     */
    @Synchronized
    fun onActivityDestroyed(activity: Activity) {
        // Only the Activity that owns the current tooltip triggers cleanup; others leave it up.
        if (currentActivity?.get() == activity && isShowing) {
            forceCleanup()
        }
    }

    /**
     * Schedule automatic dismissal after DISPLAY_DURATION
     */
    private fun scheduleDismiss() {
        // Cancel any existing dismiss timer
        cancelScheduledDismiss()

        // Schedule new dismiss
        dismissRunnable = Runnable {
            // If an animation is running when the timer fires, this timer does not dismiss the
            // tooltip.
            if (isShowing && !isAnimating) {
                dismiss()
            }
            dismissRunnable = null
        }
        handler.postDelayed(dismissRunnable!!, DISPLAY_DURATION)
    }

    /**
     * Cancel scheduled dismissal
     */
    private fun cancelScheduledDismiss() {
        dismissRunnable?.let {
            // Removes this exact Runnable instance, so only this helper's pending timeout is
            // dropped.
            handler.removeCallbacks(it)
        }
        dismissRunnable = null
    }

    /**
     * Force cleanup of all state without animation
     */
    private fun forceCleanup() {
        // Closes at once without a fade; used before a new tooltip is shown and when the owning
        // Activity is destroyed.
        cancelScheduledDismiss()
        currentTooltipView?.get()?.clearAnimation()
        popupWindow?.dismiss()
        cleanupState()
    }

    /**
     * Clean up references and state
     */
    private fun cleanupState() {
        // With every field cleared, dismiss returns early until a new tooltip is shown.
        popupWindow = null
        currentTooltipView = null
        currentActivity = null
        isShowing = false
        isAnimating = false
    }

    private fun View.getActivityFromView(): Activity? {
        // Walks the ContextWrapper chain, because a view's context may wrap the Activity; null
        // when the chain ends without one.
        var context: Context? = context
        while (context is ContextWrapper) {
            if (context is Activity) {
                return context
            }
            context = context.baseContext
        }
        return null
    }
}
