/*
 * Reports a view's pixel height, measuring the view without limits when it has no laid-out height
 * yet, and converts dp values to pixels using the context's display density.
 */
package com.zalrotix.pro.utils.findViewHeight

import android.content.Context
import android.util.TypedValue
import android.view.View

object ViewHeightFetcher {

    fun getViewHeight(view: View): Int {
        // A height of zero, whether the view is not laid out yet or is laid out empty, falls
        // through to measuring.
        return if (view.height > 0) {
            view.height  // Already laid out
        } else {
            measureView(view)
            view.measuredHeight  // Measured height
        }
    }

    private fun measureView(view: View) {
        // Both specs carry size zero with mode UNSPECIFIED, so the view reports its natural size
        // free of parent limits.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )
        val heightSpec = View.MeasureSpec.makeMeasureSpec(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )
        view.measure(widthSpec, heightSpec)
    }

    fun dpToPx(context: Context, dp: Float): Int {
        // toInt truncates: 1.5 dp at density 2.625 gives 3.9375, returned as 3.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            context.resources.displayMetrics
        ).toInt()
    }
}
