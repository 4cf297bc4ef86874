package com.zalrotix.pro.jobs

import android.view.View
import com.zalrotix.pro.R
import com.zalrotix.pro.databinding.AchievementUnlockedBinding
import com.zalrotix.pro.databinding.FragmentAchievementsBinding
import com.zalrotix.pro.databinding.FragmentUserProfileBinding
import com.zalrotix.pro.testing.idleFor
import com.zalrotix.pro.testing.waitUntil
import com.zalrotix.pro.utils.achievements.AchievementManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import java.time.LocalDate

class AchievementsTest : Shopping() {

    private val screen get() = ui<FragmentAchievementsBinding>()

    /** A user who uploaded one app (AppDadz Novice) opens Achievements from the profile. */
    private fun openAchievements() {
        signedInAs("dev01")
        prefs.edit().putString("profileUrl", "https://www.app-host.example/playstore/api/profile_letters/d.jpg").apply()
        // One uploaded app earns the first upload badge, which groupsAndProgress counts as 1 of 5.
        backend.uploadApp("dev01", "Notes")
        launch()
        tab(activity.binding.bottomNavigation.profilePic, R.id.userProfile)
        click(ui<FragmentUserProfileBinding>().achievementLay)
        reach(R.id.achievements)
        waitUntil("the four groups") { screen.contentRecycleLay.isShown }
    }

    /** AC1: the four groups with their unlock counts; a group's badges stand side by side. */
    @Test
    fun groupsAndProgress() {
        openAchievements()
        assertEquals(
            listOf("Getting Started", "1 of 5 unlocks", "AppDadz Streak", "0 of 4 unlocks",
                "High Contributor", "0 of 6 unlocks", "Credit Crusader", "0 of 7 unlocks"),
            screen.run { listOf(gettingStartedHeading, gettingStartedtotalUnlocks, streakHeading, streaktotalUnlocks,
                highContributorHeading, highContributorUnlocks, creditEarnHeading, creditEarnUnlocks) }.map { it.text.toString() })
        // At least three badges laid out means the group's list runs side by side.
        assertTrue(screen.gettingStartedrecycle.childCount >= 3)
    }

    /** AC2: an achievement's dialog: date once earned, "Locked" before. */
    @Test
    fun detailDialog() {
        openAchievements()
        click(row(screen.gettingStartedrecycle, "First Sight"))
        // A locked achievement shows progress 0/1 and no date.
        waitUntil("locked achievement") { dialog("AchievementDetailPage")?.view?.words()?.containsAll(listOf("First Sight", "0/1", "Locked")) == true }
        // The dialog has a width of its own and shows Close whole.
        val card = dialog("AchievementDetailPage")!!.requireView()
        val close = card.findViewById<View>(R.id.close)
        // 280 dp in pixels, e.g. 560 px at xhdpi. Close must sit fully inside the card's bottom
        // padding.
        assertTrue(card.width >= 280 * context.resources.displayMetrics.density && close.height >= close.minimumHeight && close.bottom <= card.height - card.paddingBottom)
        click(close)
        // Position 4 is the fifth badge, which must be laid out before row() can find it.
        screen.gettingStartedrecycle.scrollToPosition(4)
        click(row(screen.gettingStartedrecycle, "AppDadz Novice"))
        waitUntil("earned achievement") {
            // LocalDate.toString() gives today in yyyy-MM-dd, since the upload happened during
            // this test.
            dialog("AchievementDetailPage")?.view?.words()?.containsAll(listOf("AppDadz Novice", "1/1", LocalDate.now().toString())) == true
        }
    }

    /** AC3: a first market visit unlocks Asset Explorer; its popup (on a phone tall enough to leave it room) leads to all achievements. */
    @Test
    @Config(qualifiers = "w360dp-h800dp-xhdpi")
    fun unlockPopup() {
        signedInAs("dev01")
        launch()
        // 22 is the total of the four groups: 5 + 4 + 6 + 7.
        waitUntil("achievements loaded") { AchievementManager.achievements.size == 22 }
        openTemplates()
        var popup: AchievementUnlockedBinding? = null
        waitUntil("the unlock popup") {
            popup = dialog("AchievementUnlocked")?.view?.let { AchievementUnlockedBinding.bind(it) }
            popup?.heading?.text?.toString() == "Asset Explorer"
        }
        assertTrue(popup!!.root.isShown)
        idleFor(1100) // the popup asks for a review 1 s on: the review flow completes without showing anything
        assertTrue(popup!!.root.isShown)
        // The content stands in the middle of the full-screen panel.
        popup!!.run { assertEquals(topSpace.top - root.paddingTop.toFloat(), root.height - root.paddingBottom - bottomSpace.bottom.toFloat(), 1f) }
        click(popup!!.viewAll)
        reach(R.id.achievements)
    }
}
