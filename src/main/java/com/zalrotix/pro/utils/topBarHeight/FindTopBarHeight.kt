package com.zalrotix.pro.utils.topBarHeight

import android.annotation.SuppressLint
import android.content.Context

object FindTopBarHeight {

    /** The status bar height in px from the system dimension, 0 if the system has none. */
    @SuppressLint("DiscouragedApi", "InternalInsetResource")
    fun fetchHeightOfStatusBar(context: Context): Int {
        // The dimension is looked up by name in the android package, and an id of 0 means it is
        // not defined.
        val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) context.resources.getDimensionPixelSize(resourceId) else 0
    }
}
