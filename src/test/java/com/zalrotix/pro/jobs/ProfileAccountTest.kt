package com.zalrotix.pro.jobs

import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.internal.Storage
import com.zalrotix.pro.R
import com.zalrotix.pro.testing.AppTest
import com.zalrotix.pro.testing.waitUntil
import com.zalrotix.pro.utils.base.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class ProfileAccountTest : AppTest() {

    private fun page(): Fragment = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!
        .childFragmentManager.primaryNavigationFragment!!

    private fun openProfile() {
        click(activity.binding.bottomNavigation.profilePic)
        waitUntil("the profile") { activity.navController.currentDestination?.id == R.id.userProfile && page().view != null }
    }

    /**
     * P4: log out, confirmed in the dialog. The sign-out begins with Google's: its on-device part runs,
     * but its service call fails here (no Google Play services), and the app, as
     * MainActivitySignOutClosure is written, then keeps the user signed in.
     */
    @Test
    fun logOut() {
        signedInAs("tester01")
        Storage.getInstance(context).saveDefaultGoogleSignInAccount(GoogleSignInAccount.createDefault(), GoogleSignInOptions.DEFAULT_SIGN_IN)
        launch()
        openProfile()
        click(page().requireView().findViewById<View>(R.id.logout))
        assertEquals(context.getString(R.string.are_you_sure_logout), activity.binding.conformDialog.description.text.toString())
        click(activity.binding.conformDialog.positive)
        waitUntil("Google's sign-out") { GoogleSignIn.getLastSignedInAccount(context) == null }
        assertEquals("tester01", prefs.getString("userId", null))
    }

    /** P5: the language button saves the next language and restarts the app in it. */
    @Test
    fun changeLanguageRestartsInTheNewLocale() {
        signedInAs("tester01")
        launch()
        openProfile()
        click(page().requireView().findViewById<View>(R.id.changeLanguage))
        waitUntil("the restart") { activity.isFinishing }
        assertEquals("ar", prefs.getString("language", null))
        val restarted = Robolectric.buildActivity(MainActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        assertEquals("ar", restarted.resources.configuration.locales[0].language)
    }
}
