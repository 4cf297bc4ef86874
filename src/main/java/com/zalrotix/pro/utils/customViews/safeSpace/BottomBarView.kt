package com.zalrotix.pro.utils.customViews.safeSpace

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.core.view.WindowInsetsCompat

/**
 * Empty space as tall as the navigation bar, for layouts drawn behind it. A positive height
 * set in the layout or by code wins.
 */
class BottomBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Null layoutParams, 0, WRAP_CONTENT (-2) and MATCH_PARENT (-1) all count as unset and use
        // the bar height.
        if ((layoutParams?.height ?: 0) > 0) {
            return super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
        // Width follows the parent's spec as usual; only the height is forced.
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            systemBarHeight(this, WindowInsetsCompat.Type.navigationBars(), "navigation_bar_height")
        )
    }
}
