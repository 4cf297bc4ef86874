package com.zalrotix.pro.utils.customRecycler

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class HorizontalRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {

    private var startX = 0f
    private var startY = 0f
    private val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop

    /**
     * Claims the gesture on down so a scrolling parent cannot steal a horizontal swipe, and hands
     * it back only once vertical movement clearly wins.
     */
    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = e.x
                startY = e.y
                // Keep the parent from intercepting while the gesture starts
                parent?.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = abs(e.x - startX)
                val dy = abs(e.y - startY)

                // Check if vertical scroll intent is stronger than a minimum threshold
                if (dy > touchSlop && dy > dx) {
                    // Vertical swipe detected, let parent handle it
                    parent?.requestDisallowInterceptTouchEvent(false)
                    return false // Do not intercept the touch event
                }
            }
        }
        return super.onInterceptTouchEvent(e)
    }
}
