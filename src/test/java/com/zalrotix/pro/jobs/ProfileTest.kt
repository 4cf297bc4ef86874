/*
 * Checks the Profile tab for a signed-in user: server data shown, the buttons that open other
 * pages, and the haptic switch. openProfile uses tab, which taps the bottom item until the profile
 * is current and resumed; profile rebinds to that page's binding on each access.
 */
package com.zalrotix.pro.jobs

import android.os.Vibrator
import com.zalrotix.pro.R
import com.zalrotix.pro.databinding.FragmentUserProfileBinding
import com.zalrotix.pro.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class ProfileTest : Shopping() {

    private val profile get() = ui<FragmentUserProfileBinding>()

    private fun openProfile() = tab(activity.binding.bottomNavigation.profilePic, R.id.userProfile)

    /** P1: name, credits and app count come from the server. */
    @Test
    fun profileCreditsAndApps() {
        signedInAs("tester01")
        backend.uploadApp("tester01", "Notes")
        backend.uploadApp("tester01", "Timer")
        launch()
        openProfile()
        // Both texts are awaited together, since either may arrive before the other.
        waitUntil("profile data") { profile.userCredits.text.toString() == "38" && profile.totalApps.text.toString() == "You have 2 apps" }
        assertEquals("tester01", profile.userName.text.toString())
    }

    /** P2: My Apps, My Assets, Buy Credits and Achievements open from the profile. */
    @Test
    fun navigation() {
        signedInAs("tester01")
        launch()
        openProfile()
        listOf(R.id.myApps to R.id.myApps2, R.id.myAssetsText to R.id.myAssets,
            R.id.buyCredits to R.id.buyCredits2, R.id.achievementLay to R.id.achievements).forEach { (button, destination) ->
            click(page.requireView().findViewById(button))
            // Back to the resumed profile before the next pair, so the next button is looked up on
            // the profile's view.
            reach(destination)
            back()
            reach(R.id.userProfile)
        }
    }

    /** P6: the haptic switch turns tap vibrations off and on. */
    @Test
    fun hapticSwitch() {
        signedInAs("tester01")
        launch()
        openProfile()
        val vibrator = shadowOf(context.getSystemService(Vibrator::class.java))
        // Vibrations start on.
        assertTrue(profile.hapticSwitch.isChecked)
        click(profile.hapticSwitch)
        assertTrue(prefs.getBoolean("noNeedHaptic", false))
        // The logout tap serves as a tap that would vibrate; with the switch off no pattern is
        // recorded.
        click(profile.logout)
        assertNull(vibrator.pattern)
        // Logout opens the confirmation dialog, so it is dismissed before the switch is turned
        // back on.
        click(activity.binding.conformDialog.negative)
        click(profile.hapticSwitch)
        click(profile.logout)
        assertNotNull(vibrator.pattern)
    }
}
