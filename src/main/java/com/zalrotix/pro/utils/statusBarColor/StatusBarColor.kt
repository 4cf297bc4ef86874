package com.zalrotix.pro.utils.statusBarColor

import android.app.Activity
import androidx.core.view.WindowCompat
import javax.inject.Inject

class StatusBarColor @Inject constructor() {

    /** Dark status bar icons, for the app's light backgrounds. */
    fun setStatusBarIconsToBlack(activity: Activity) {
        // true asks for dark icons; the status bar colour itself is left unchanged.
        WindowCompat.getInsetsController(activity.window, activity.window.decorView)
            .isAppearanceLightStatusBars = true
    }
}
