/*
 * Gives a NestedScrollView a rubber-band overscroll: when the content cannot scroll further,
 * dragging past the top or bottom edge moves the whole view by translationY instead. On each move
 * event, onTouchEvent works out which edge is being over-pulled and passes the distance since the
 * over-pull began to the top or bottom handler, which scales and clamps it. Only top pulls notify
 * the ElasticPullListener: once through onPull near the limit, and continuously through a 0 to 100
 * progress value. On release an overshooting animation returns the view to zero, and touches
 * during that animation skip the elastic logic.
 */
package com.zalrotix.pro.utils.customViews.elasticView

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.OvershootInterpolator
import androidx.core.widget.NestedScrollView
import kotlin.math.abs

class CustomElasticNestedScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    /**
     * Limit in pixels for the translation in either direction, and also the 100% reference for
     * progress values.
     */
    private val maxElasticDistance = 400f
    /**
     * Finger distance is divided by this, so 300 px of drag moves the view 200 px.
     */
    private val elasticityFactor = 1.5f
    private val dampingFactor = 0.6f

    private var startY = 0f
    private var previousY = 0f
    private var isElastic = false
    private var isReleasing = false
    private var currentTranslationY = 0f
    /**
     * Recorded at release so that the return animation reports progress only for a top pull.
     */
    private var isReleasingFromTop = false

    interface ElasticPullListener {
        fun onPull(pullDistance: Float, maxDistance: Float)
        fun onRealTimePull(normalizedValue: Int)
    }

    private var elasticPullListener: ElasticPullListener? = null

    fun setElasticPullListener(listener: ElasticPullListener?) {
        elasticPullListener = listener
    }

    /**
     * Public multiplier applied after clamping; it scales both the visible top translation and the
     * value compared with the trigger threshold.
     */
    var topElasticity = 1.0f

    private var hasTriggered = false // To track if the action is triggered for top pull

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // While the return animation runs, gestures go straight to normal scroll handling and
        // cannot restart the stretch.
        if (isReleasing) return super.onTouchEvent(event)

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startY = event.y
                previousY = startY
                isElastic = false
                hasTriggered = false // Reset the flag when touch starts
                isReleasingFromTop = false
            }

            MotionEvent.ACTION_MOVE -> {
                val deltaY = event.y - previousY
                previousY = event.y

                if (deltaY > 0 && !canScrollVertically(-1)) {
                    // On the first over-scrolling move, startY is reset so the stretch starts from
                    // zero instead of jumping by the distance already scrolled.
                    if (!isElastic) {
                        isElastic = true
                        startY = event.y
                    }
                    handleElasticEffect((event.y - startY), isAtTop = true)
                    // Consuming the event keeps the superclass from scrolling while the view is
                    // stretched.
                    return true
                }

                if (deltaY < 0 && !canScrollVertically(1)) {
                    if (!isElastic) {
                        isElastic = true
                        startY = event.y
                    }
                    handleBottomElasticEffect((event.y - startY))
                    return true
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (isElastic) {
                    isReleasingFromTop = currentTranslationY > 0
                    animateElasticRelease()
                    isElastic = false
                }
            }
        }
        return super.onTouchEvent(event)
    }

    private fun handleElasticEffect(deltaY: Float, isAtTop: Boolean) {
        overScrollMode = OVER_SCROLL_NEVER
        var elasticDeltaY = deltaY / elasticityFactor

        // Example with topElasticity 1: 900 px of drag scales to 600, damps to 400 + 200 * 0.6 =
        // 520, and the clamp then gives 400.
        if (abs(elasticDeltaY) > maxElasticDistance) {
            elasticDeltaY = maxElasticDistance + (elasticDeltaY - maxElasticDistance) * dampingFactor
        }

        currentTranslationY = elasticDeltaY.coerceIn(-maxElasticDistance, maxElasticDistance)
        currentTranslationY *= topElasticity
        translationY = currentTranslationY

        // Trigger listeners immediately once the threshold is met
        if (isAtTop && !isReleasing) {
            // Fire the pull action once when the threshold is reached
            if (!hasTriggered && abs(currentTranslationY) >= maxElasticDistance * 0.8f) {
                // The threshold is 320 px of translation, reached after 480 px of drag when
                // topElasticity is 1; hasTriggered limits this to one call per gesture.
                elasticPullListener?.onPull(currentTranslationY, maxElasticDistance)
                hasTriggered = true
            }

            // Real-time pull progress update
            val swipeToRefreshValue = (abs(currentTranslationY) / maxElasticDistance * 100).coerceIn(0f, 100f).toInt()
            // Progress is the translation as a percentage of the limit; for example, 200 px gives
            // 50.
            elasticPullListener?.onRealTimePull(swipeToRefreshValue)
        }
    }

    /**
     * Mirror of the top handler for pulling up past the bottom: deltaY is negative, the result is
     * clamped between -400 and 0, and no listener is notified.
     */
    private fun handleBottomElasticEffect(deltaY: Float) {
        var elasticDeltaY = deltaY / elasticityFactor

        if (abs(elasticDeltaY) > maxElasticDistance) {
            elasticDeltaY = -maxElasticDistance + (elasticDeltaY + maxElasticDistance) * dampingFactor
        }

        currentTranslationY = elasticDeltaY.coerceIn(-maxElasticDistance, 0f)
        translationY = currentTranslationY
    }

    private fun animateElasticRelease() {
        // Set before the animation starts so onTouchEvent bypasses the elastic handling until
        // onAnimationEnd clears it.
        isReleasing = true
        val animator = ValueAnimator.ofFloat(currentTranslationY, 0f).apply {
            duration = 200
            interpolator = OvershootInterpolator(1.5f)
            addUpdateListener { animation ->
                val animatedValue = animation.animatedValue as Float
                translationY = animatedValue

                if (isReleasingFromTop) {
                    val normalizedValue = (abs(animatedValue) / maxElasticDistance * 100).coerceIn(0f, 100f).toInt()
                    elasticPullListener?.onRealTimePull(normalizedValue)
                }
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    isReleasing = false
                    currentTranslationY = 0f
                }
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
        animator.start()
    }
}
