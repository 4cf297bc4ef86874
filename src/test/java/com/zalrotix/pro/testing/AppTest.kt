package com.zalrotix.pro.testing

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.zalrotix.pro.utils.base.*
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Base of the job tests: a fresh backend replacement, and the app started as a user starts it. */
@RunWith(HostRunner::class)
abstract class AppTest {

    /**
     * As a rule, the backend is built fresh for each test.
     */
    @get:Rule
    val backend = Backend()

    lateinit var controller: ActivityController<MainActivity>
    val activity: MainActivity get() = controller.get()

    val context: Context get() = ApplicationProvider.getApplicationContext()
    /**
     * This is the file name of the app's default shared preferences.
     */
    val prefs: SharedPreferences get() = context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    /** A user who signed in earlier on this device (and exists on the server). */
    fun signedInAs(userName: String) {
        backend.signUp(userName)
        prefs.edit().putString("userId", userName).putString("userName", userName).putString("profileUrl", "").apply()
    }

    /** The app as installed from the Play Store, which purchases require. */
    fun installedFromPlayStore() {
        // com.android.vending is the Play Store's package, set as both installer and initiator.
        shadowOf(context.packageManager).setInstallSourceInfo(context.packageName, "com.android.vending", "com.android.vending")
    }

    /**
     * Starts MainActivity as a new process starts it: the app's process-wide values (MyApplicationKt)
     * back at their initial values, which Robolectric keeps between tests of one JVM. A user who has
     * seen the intro opens on the Dashboard; [introSeen] false is a first run.
     */
    fun launch(introSeen: Boolean = true): MainActivity {
        // This is written before the activity is built, because the activity reads it when it
        // starts.
        if (introSeen) prefs.edit().putBoolean("introShown", true).apply()
        // Reset before building, because these values outlive a test within the JVM.
        freshProcess()
        // setup takes the activity through create, start and resume.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        return activity
    }

    private fun freshProcess() {
        stepsData = arrayListOf(); googleGroupsEmail = "community-group@mail.example"; youTubeUrl = ""
        homeCoverUrl = ""; gallerySlide = arrayListOf(); preLaunchAppData = null; userCredits = 0
        listOfProducts = arrayListOf(); page = 1; pageComments = 1; pageMobileAssets = 1; savedLanguage = "en"
        isPreLaunchLastPage = false; isCommentLastPage = false; firstTime = true; popUpShowCase = false
        premiumReportPrice = ""; publicTesting = ""; privateTesting = ""; public_w_report = ""
        private_w_report = ""; screenshotNames = arrayListOf(); seeingPdf = false
    }

    fun allowNotifications() = shadowOf(context as Application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)

    fun click(view: View) {
        view.performClick()
        // 50 ms of looper time lets the work posted by the click run.
        idleFor(50)
    }

    /**
     * Matches substrings of the texts on screen, not whole texts.
     */
    fun shows(text: String) = activity.texts().any { it.contains(text) }
}
