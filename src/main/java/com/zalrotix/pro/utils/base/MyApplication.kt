/*
 * Application entry point. At process start it stores the status bar height in a shared top-level
 * variable, forces light mode and creates the notification channel, then initializes Firebase and
 * the language helper. When memory is trimmed at the moderate level or worse, it clears the
 * Picasso cache.
 */
package com.zalrotix.pro.utils.base

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import com.google.firebase.FirebaseApp
import com.zalrotix.pro.utils.language.LanguageHelper
import com.zalrotix.pro.utils.notification.NotificationHelper
import com.zalrotix.pro.utils.picasso.PicassoModule
import com.zalrotix.pro.utils.sharedpreference.Sp
import com.zalrotix.pro.utils.topBarHeight.FindTopBarHeight
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

@HiltAndroidApp(Application::class)
class MyApplication : Hilt_MyApplication() {

    @Inject
    lateinit var sp: Sp

    override fun onCreate() {
        super.onCreate()

        setupApp()

        FirebaseApp.initializeApp(this)

        LanguageHelper.initialize()

    }


    private fun setupApp() {

        topBarHeight = FindTopBarHeight.fetchHeightOfStatusBar(this)

        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        NotificationHelper.createNotificationChannel(this)
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)

        // Trim levels are ordered integers, so this also covers higher levels such as
        // TRIM_MEMORY_COMPLETE.
        if (level >= TRIM_MEMORY_MODERATE) {

            PicassoModule.clearPicassoCache()

        }
    }


}
