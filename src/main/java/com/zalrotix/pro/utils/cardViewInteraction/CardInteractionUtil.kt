/*
 * Press feedback for cards: a touch listener scales the view while pressed, and a click listener
 * runs the action.
 */
package com.zalrotix.pro.utils.cardViewInteraction

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

object CardInteractionUtil {

    /** The card shrinks a little while pressed and springs back; a tap runs onInteraction. */
    @SuppressLint("ClickableViewAccessibility")
    fun setupCardInteraction(view: View, onInteraction: () -> Unit) {
        view.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> v.animate().scaleX(0.96f).scaleY(0.96f).setDuration(100).start()
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                    v.animate().scaleX(1f).scaleY(1f).setDuration(100).start()
            }
            // Returning false leaves the event unconsumed, so the view's own click handling still
            // fires and onInteraction runs.
            false
        }
        view.setOnClickListener { onInteraction() }
    }
}
