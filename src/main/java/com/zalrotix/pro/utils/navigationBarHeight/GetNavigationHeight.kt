package com.zalrotix.pro.utils.navigationBarHeight

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

class GetNavigationHeight {

    /**
     * Reports the navigation bar height in px once the view is attached, read from the window's
     * insets (0 when the window has none).
     */
    fun getNavigationBarHeight(view: View, callback: (Int) -> Unit) {
        // Posted so the insets are read after the view is attached; before that they are null,
        // giving 0.
        view.post {
            val insets = ViewCompat.getRootWindowInsets(view)
            callback(insets?.getInsets(WindowInsetsCompat.Type.navigationBars())?.bottom ?: 0)
        }
    }
}
