package com.zalrotix.pro.jobs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import com.zalrotix.pro.R
import com.zalrotix.pro.pages.HomePage
import com.zalrotix.pro.testing.idleFor
import com.zalrotix.pro.testing.waitUntil
import com.zalrotix.pro.utils.customViews.popWebViews.WebViewDialogFragment
import okhttp3.MultipartBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class HomeTest : BrowsePages() {

    private val home get() = (page as HomePage).binding

    private fun comment(userId: String, appId: String, times: Int) = repeat(times) {
        backend.call("zooblie/playstore/api/index.php?status=post_comment", form = MultipartBody.Builder()
            .setType(MultipartBody.FORM).addFormDataPart("appId", appId).addFormDataPart("userId", userId)
            .addFormDataPart("comment", "Tested every screen, the login works").build())
    }

    private fun openHome() {
        launch()
        goTo(R.id.homePage, activity.binding.bottomNavigation.homeItem)
    }

    /** The colour [v] is drawn on: the first plain background (a colour or a filled shape) among it and its parents. */
    private fun backdrop(v: View) = generateSequence(v) { it.parent as? View }
        .firstNotNullOfOrNull { (it.background as? ColorDrawable)?.color ?: (it.background as? GradientDrawable)?.color?.defaultColor }

    private fun View.isIn(card: View) = generateSequence(parent) { it.parent }.any { it === card }

    /**
     * H1, H2, H3, H7: the weekly top contributor and their app, the completed apps, the leaderboard with my rank,
     * all readable (the name column beside the contributor's texts, white leaderboard texts on its colour, the ranked rows on a
     * light panel of their own), the contributor's app in their card and the count in Completed apps; a pull reloads them.
     */
    @Test
    fun topContributorCompletedAppsAndLeaderboard() {
        signedInAs("me")
        backend.signUp("alice")
        backend.uploadApp("alice", "Alpha Notes")
        backend.signUp("bob")
        val done = backend.uploadApp("bob", "Beta Maps", 1, 1)
        backend.call("zooblie/playstore/api/index.php?status=userOpened_v2", JSONObject().put("appId", done).put("userId", "alice"))
        comment("alice", done, 2)
        comment("me", done, 1)
        openHome()

        waitUntil("the home data") { home.userName.text == "alice" && home.currentUserName.text == "me" && home.totalApps.isShown }
        assertEquals("${context.getString(R.string.made)} 2 ${context.getString(R.string.impact_comments)}",
            home.bestTester.text.toString().substringBefore(" " + context.getString(R.string.become_a_top_contributor)))
        assertEquals("Alpha Notes", home.appName.text.toString())
        assertTrue(home.totalApps.text.startsWith("1 "))
        assertEquals(1, home.userName.lineCount)
        assertTrue(home.totalApps.lineCount <= 4)
        assertEquals(listOf("Beta Maps"), textsIn(home.completedAppsRecycler))
        assertTrue("completed apps side by side", home.completedAppsRecycler.getChildAt(0).width < home.completedAppsRecycler.width / 2)
        val completedName = home.completedAppsRecycler.getChildAt(0).findViewById<TextView>(R.id.appName)
        assertTrue("a selected one-line marquee", completedName.isSelected && completedName.ellipsize == TextUtils.TruncateAt.MARQUEE)
        assertEquals(listOf("1", "alice", "2 ${context.getString(R.string.comments)}", "2", "me", "1 ${context.getString(R.string.comments)}"),
            textsIn(home.topCommenterRecycle))
        assertEquals("2", home.position.text.toString())
        waitUntil("the leaderboard coloured") { home.currentUserName.currentTextColor == Color.WHITE }
        idleFor(600)
        for (white in listOf(home.topCommentsHeading, home.currentUserName)) assertEquals(0xFF6039FA.toInt(), backdrop(white))
        for (row in (0 until home.topCommenterRecycle.childCount).map(home.topCommenterRecycle::getChildAt))
            for (t in listOf(R.id.position, R.id.userName, R.id.totalComments).map { row.findViewById<TextView>(it) })
                assertTrue("${t.text} readable", ColorUtils.calculateContrast(t.currentTextColor, backdrop(t)!!) >= 4.5)
        assertTrue(home.totalApps.isIn(home.completedAppsLay) && home.item.isIn(home.bestTesterLay))
        click(home.item)
        assertDetailOf("Alpha Notes")
        tap(home.completedAppsRecycler, "Beta Maps")
        assertDetailOf("Beta Maps")

        backend.signUp("carol")
        backend.uploadApp("carol", "Gamma Chat")
        comment("carol", done, 3)
        pullDown(home.scrollingPage)
        waitUntil("the reloaded data") { home.userName.text == "carol" && home.position.text == "3" }
        assertEquals("Gamma Chat", home.appName.text.toString())
    }

    /** Without comments this week: "no user found" and its note in the contributor card, and the leaderboard card is hidden. */
    @Test
    fun noCommentsYet() {
        signedInAs("me")
        openHome()
        waitUntil("no user found, no leaderboard") {
            home.bestTester.text == context.getString(R.string.no_user_found) && !home.topCommenterCard.isShown
        }
        assertFalse(home.item.isShown)
        assertTrue(home.noUserTop.isShown && home.noUserTop.isIn(home.topPlayerCard))
    }

    /**
     * The survey in the web dialog: a form reported as submitted closes it two seconds later, also when the
     * user has left the app meanwhile; the guide's dialog closed with its button while the blank page loads.
     */
    @Test
    fun surveyAndGuideDialogs() {
        signedInAs("me")
        openHome()
        fun dialog() = page.parentFragmentManager.findFragmentByTag("WebViewDialog")
        fun openDialog(button: View): View {
            click(button)
            waitUntil("the web dialog") { dialog()?.view != null }
            return dialog()!!.requireView()
        }
        val survey = shadowOf(openDialog(home.takeSurvey).findViewById<WebView>(R.id.customWebView))
        assertTrue(survey.lastLoadedUrl.contains("docs.google.com/forms"))
        (survey.getJavascriptInterface("Android") as WebViewDialogFragment.WebAppInterface).onFormSubmitted()
        assertEquals("Form submitted successfully!", ShadowToast.getTextOfLatestToast())
        controller.pause().stop()
        idleFor(2500)
        controller.start().resume()
        idleFor(100)
        assertEquals(null, dialog())

        val guide = openDialog(home.quide)
        shadowOf(guide.findViewById<WebView>(R.id.customWebView)).performSuccessfulPageLoadClientCallbacks()
        click(guide.findViewById(R.id.closeCustomWeb))
        idleFor(100)
        assertEquals(null, dialog())
    }
}
