/*
 * Adds a rubber-band overscroll to a ScrollView: once the content cannot scroll further, dragging
 * past the top or bottom edge moves the whole view, with the distance scaled down and damped past
 * a limit. Each over-scrolling move updates totalTranslationY. That value feeds the elastic-scroll
 * callback, split into a downward and an upward value. A downward pull of at least 100 px also
 * fires the reload callback and a tap vibration, once per gesture. On release the view animates
 * back to zero, and the reset callback receives the animation duration.
 */
package com.zalrotix.pro.utils.customViews.elasticView

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.OvershootInterpolator
import android.widget.ScrollView
import com.zalrotix.pro.utils.haptic.HapticFeedbackUtils
import kotlin.math.abs

class CustomElasticScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val hapticFeedbackUtils: HapticFeedbackUtils
) : ScrollView(context, attrs, defStyleAttr) {

    private var startY: Float = 0f
    private var previousY: Float = 0f
    private var isElastic: Boolean = false
    /**
     * Limits the reload callback and vibration to once per gesture; cleared on ACTION_DOWN.
     */
    private var hasTriggeredReload = false

    private var totalTranslationY: Float = 0f

    // Max distance for the elastic effect
    private val maxElasticDistance = 500f
    private val elasticityFactor = 3.5f  // Higher value slows the elastic movement
    private val dampingFactor = 0.7f    // Higher resistance when overscrolling

    // Callback with the current down and up translation
    private var onElasticScrollListener: ((Float, Float) -> Unit)? = null

    /**
     * Called with the return animation's duration in milliseconds when an elastic gesture ends.
     */
    private var onResetListener: ((Long) -> Unit)? = null

    private var onSwipeToReloadListener: (() -> Unit)? = null

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                startY = ev.y
                previousY = startY
                isElastic = false
                hasTriggeredReload = false
                totalTranslationY = 0f
            }

            MotionEvent.ACTION_MOVE -> {
                val deltaY = ev.y - previousY
                previousY = ev.y

                // Top over-scroll
                if (deltaY > 0 && !canScrollVertically(-1)) {
                    // Moving startY back by this move's delta makes the first over-scrolling move
                    // count already, instead of starting from zero.
                    if (!isElastic) startY = ev.y - deltaY
                    isElastic = true
                    val elasticTranslationY = calculateElasticTranslation(ev.y - startY)
                    applyTranslation(elasticTranslationY)
                    triggerListeners(elasticTranslationY)
                    // Consuming the event stops ScrollView from also scrolling.
                    return true
                }

                // Bottom over-scroll
                if (deltaY < 0 && !canScrollVertically(1)) {
                    if (!isElastic) startY = ev.y - deltaY
                    isElastic = true
                    val elasticTranslationY = calculateElasticTranslation(ev.y - startY)
                    applyTranslation(elasticTranslationY)
                    triggerListeners(elasticTranslationY)
                    return true
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (isElastic) {
                    val duration = 100L
                    animate()
                        .translationY(0f)
                        .setDuration(duration)
                        .setInterpolator(OvershootInterpolator(1.2f))
                        .start()
                    isElastic = false

                    // Invoked right after the animation starts, not when it finishes.
                    onResetListener?.invoke(duration)
                }
                totalTranslationY = 0f
                // Sent on every up or cancel event, even without a stretch, so listeners always
                // return to zero.
                onElasticScrollListener?.invoke(0f, 0f)
            }
        }
        return super.onTouchEvent(ev)
    }

    private fun calculateElasticTranslation(deltaY: Float): Float {
        val elasticDeltaY = deltaY / elasticityFactor
        // Example: 700 px of drag gives 200, and 2100 px gives 600, which damps to 500 + 100 * 0.7
        // = 570, so the result can exceed the limit.
        return if (abs(elasticDeltaY) > maxElasticDistance) {
            maxElasticDistance + (elasticDeltaY - maxElasticDistance) * dampingFactor
        } else {
            elasticDeltaY
        }
    }

    private fun applyTranslation(translationY: Float) {
        this.translationY = translationY
        totalTranslationY = translationY
    }

    private fun triggerListeners(translationY: Float) {
        onElasticScrollListener?.invoke(getValueDown(), getValueUp())
        // Trigger reload if translation reaches 20% of max distance
        if (!hasTriggeredReload && totalTranslationY > 0 && totalTranslationY >= maxElasticDistance * 0.20f) {
            // The threshold is 100 px of translation, about 350 px of drag at the top edge; bottom
            // pulls are negative and never reach it.
            onSwipeToReloadListener?.invoke()
            hasTriggeredReload = true
            hapticFeedbackUtils.triggerTapVibration()
        }
    }

    fun setOnElasticScrollListener(listener: (Float, Float) -> Unit) {
        onElasticScrollListener = listener
    }

    fun setOnResetListener(listener: (Long) -> Unit) {
        onResetListener = listener
    }

    // Method to set the swipe-to-reload listener
    fun setOnSwipeToReloadListener(listener: () -> Unit) {
        onSwipeToReloadListener = listener
    }

    /**
     * Positive translation, from a pull down at the top, or 0.
     */
    fun getValueDown(): Float {
        return if (totalTranslationY > 0) totalTranslationY else 0f
    }

    /**
     * Negative translation, from a pull up at the bottom, or 0; the sign is kept.
     */
    fun getValueUp(): Float {
        return if (totalTranslationY < 0) totalTranslationY else 0f
    }
}
