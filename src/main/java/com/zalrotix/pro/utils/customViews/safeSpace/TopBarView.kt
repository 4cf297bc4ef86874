package com.zalrotix.pro.utils.customViews.safeSpace

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Empty space as tall as the status bar, for layouts drawn behind it. A positive height set in
 * the layout or by code wins.
 */
class TopBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // As in BottomBarView, only a positive height in layoutParams skips the status bar height.
        if ((layoutParams?.height ?: 0) > 0) {
            return super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            systemBarHeight(this, WindowInsetsCompat.Type.statusBars(), "status_bar_height")
        )
    }
}

/**
 * The bar's height from the window insets, or from the system dimension before the view is
 * attached.
 */
internal fun systemBarHeight(view: View, type: Int, dimenName: String): Int {
    // getRootWindowInsets returns null until the view is attached to a window.
    val insets = ViewCompat.getRootWindowInsets(view)?.getInsets(type)
    if (insets != null) {
        // The status bar's inset is at the top; any other type reads the bottom inset, which is
        // where the navigation bar sits.
        return if (type == WindowInsetsCompat.Type.statusBars()) insets.top else insets.bottom
    }
    // Looks the framework dimen up by name in the android package.
    val id = view.resources.getIdentifier(dimenName, "dimen", "android")
    // An id of 0 means the dimen wasn't found, so the height falls back to 0.
    return if (id > 0) view.resources.getDimensionPixelSize(id) else 0
}
