package com.zalrotix.pro.jobs

import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zalrotix.pro.R
import com.zalrotix.pro.testing.AppTest
import com.zalrotix.pro.testing.waitUntil
import com.zalrotix.pro.utils.base.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class ProfileAccountTest : AppTest() {

    /**
     * Both !! fail the test while the nav host has no screen yet.
     */
    private fun page(): Fragment = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!
        .childFragmentManager.primaryNavigationFragment!!

    private fun openProfile() {
        click(activity.binding.bottomNavigation.profilePic)
        // Waits for the view as well, because findViewById on the page needs it created.
        waitUntil("the profile") { activity.navController.currentDestination?.id == R.id.userProfile && page().view != null }
    }

    /**
     * P4: log out, confirmed in the dialog: Google's sign-out (the stand-in's completes at once), Firebase's, and
     * the stored user cleared; the app goes home, and Profile is then a guest's (the login sheet).
     */
    @Test
    fun logOut() {
        signedInAs("tester01")
        launch()
        openProfile()
        click(page().requireView().findViewById<View>(R.id.logout))
        assertEquals(context.getString(R.string.are_you_sure_logout), activity.binding.conformDialog.description.text.toString())
        click(activity.binding.conformDialog.positive)
        // Sign-out stores an empty userId rather than removing the key. A null here would mean the
        // key is absent.
        waitUntil("the sign-out") { prefs.getString("userId", null) == "" }
        assertEquals(R.id.homePage, activity.navController.currentDestination?.id)
        click(activity.binding.bottomNavigation.profilePic)
        // A guest's tap on the profile tab expands the login sheet instead of opening Profile.
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.from(activity.binding.loginUi.loginSheet).state)
    }

    /** P5: the language button saves the next language and restarts the app in it. */
    @Test
    fun changeLanguageRestartsInTheNewLocale() {
        signedInAs("tester01")
        launch()
        openProfile()
        click(page().requireView().findViewById<View>(R.id.changeLanguage))
        // The restart finishes this activity. The saved language is read only after that.
        waitUntil("the restart") { activity.isFinishing }
        assertEquals("ar", prefs.getString("language", null))
        // The restarted activity is built from the intent this one started, so it reads the saved
        // language as a fresh start would.
        val restarted = Robolectric.buildActivity(MainActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        assertEquals("ar", restarted.resources.configuration.locales[0].language)
    }
}
