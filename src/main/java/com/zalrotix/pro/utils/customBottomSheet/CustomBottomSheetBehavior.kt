/*
 * Subclass of the Material bottom-sheet behavior, with a lookup that returns the instance of this
 * class attached to a view inside a CoordinatorLayout.
 */
package com.zalrotix.pro.utils.customBottomSheet

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

class CustomBottomSheetBehavior<V : View> (context: Context, attrs: AttributeSet?) :
    BottomSheetBehavior<V>(context, attrs) {

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun <V : View> from(view: V): CustomBottomSheetBehavior<V> {
            // This hard cast fails unless the view's layout params are
            // CoordinatorLayout.LayoutParams; a missing behavior or one of another type leads to
            // the exception below.
            val params = view.layoutParams as CoordinatorLayout.LayoutParams
            val behavior = params.behavior as? CustomBottomSheetBehavior<V>
                ?: throw IllegalArgumentException("The view is not associated with CustomBottomSheetBehavior")
            return behavior
        }
    }
}
