/*
 * Drives the detail page end to end against the test backend. Each test seeds users and apps
 * through backend and starts the activity with launch. It then opens a card with openCard or
 * tapCard from DetailJobTest and checks the views under activity.binding.detailPage. Every test
 * that uses liveAppOfOwner1 calls it before launch, so the account and app already exist when the
 * card list loads. Asynchronous loads are awaited with waitUntil, so the assertions that follow
 * one see the page already settled.
 */
package com.zalrotix.pro.jobs

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.zalrotix.pro.R
import com.zalrotix.pro.testing.waitUntil
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class DetailPageTest : DetailJobTest() {

    /**
     * A getter, so each use reads activity afresh instead of keeping the activity present when the
     * test object was built.
     */
    private val page get() = activity.binding.detailPage

    /**
     * Returns the app id of Notes Pro uploaded by owner1. When the tester is owner1, the separate
     * signUp is skipped, leaving signedInAs as the only call that sets up that account.
     */
    private fun liveAppOfOwner1(tester: String = "tester1"): String {
        signedInAs(tester)
        if (tester != "owner1") backend.signUp("owner1")
        return backend.uploadApp("owner1", "Notes Pro")
    }

    /** G5: a tester opens an app's detail page from its card in a list: its content starts under the banner, the comment bar is at the bottom. */
    @Test
    fun testerOpensDetailPageFromCard() {
        val appId = liveAppOfOwner1()
        backend.signUp("tester2")
        // tester2's comment gives row further down a known text to find in the comment list.
        backend.comment(appId, "tester2", "Works on my tablet too")
        launch()
        openCard("Notes Pro")
        assertEquals("owner1", page.developerName.text.toString())
        assertEquals("2", page.creditsCount.text.toString())
        assertEquals("0/3", page.testedInfo.text.toString())
        assertEquals("Open Notes Pro and try every screen", page.instroctionsText.text.toString())
        row("Works on my tablet too")
        // Maps a view to the y of its top edge on screen: getLocationOnScreen fills the
        // two-element array with x then y, and index 1 picks y.
        val top = { v: View -> IntArray(2).also(v::getLocationOnScreen)[1] }
        // Polled because the bottom sheets settle over several layout passes. The content must
        // start exactly where the cover ends, e.g. cover top 0 and height 400 needs content top
        // 400. The comment sheet's peeking part must end exactly at the bottom of the page root.
        waitUntil("content under the banner, comment bar at the bottom") {
            top(page.contentData) == top(page.coverImage) + page.coverImage.height &&
                top(page.commentUI.commentSheet) + activity.commentBottomSheet!!.peekHeight == top(page.root) + page.root.height
        }
        // A non-owner sees Test but not the owner-only dropApp and reportInfo, the reverse of
        // ownerDropsTheirApp.
        assertTrue(page.testButton.isShown)
        assertFalse(page.dropApp.isShown || page.reportInfo.isShown)
    }

    /** G6: Test opens the app's Play Store page; the reminder follows and reopens the detail page. */
    @Test
    fun testAnAppOpensPlayStoreThenReminds() {
        allowNotifications()
        liveAppOfOwner1()
        launch()
        openCard("Notes Pro")
        click(page.testButton)
        var store: Intent? = null
        // nextStartedActivity removes the intent it returns, so the intent is kept in store as
        // soon as one appears rather than read twice.
        waitUntil("Play Store") { store = shadowOf(activity).nextStartedActivity; store != null }
        assertEquals(Intent.ACTION_VIEW, store!!.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.example.notespro", store!!.dataString)
        waitUntil("reminder") { notifications().isNotEmpty() }
        val reminder = notifications().single()
        assertEquals("Notes Pro", reminder.title)
        // endsWith leaves room for whatever the reminder puts before the instructions.
        assertTrue(reminder.text.endsWith("Open Notes Pro and try every screen"))
        // Leaving the page first means the final check can only pass if the reminder's intent
        // reopens it.
        click(page.detailTopbar.backArrow)
        // Hands the reminder's saved content intent to the running activity, as a tap on the
        // notification would.
        controller.newIntent(shadowOf(reminder.contentIntent).savedIntent)
        waitUntil("detail page reopened") { activity.detailPageState() == STATE_EXPANDED && page.appName.text == "Notes Pro" }
    }

    /**
     * G7: instructions in another language than the app's offer a translation; translating runs
     * script.py, whose googletrans stand-in hands back the text as given, and shows what it returned.
     */
    @Test
    fun translateInstructions() {
        liveAppOfOwner1()
        // A second app whose instructions are Spanish, unlike Notes Pro, so only this page should
        // offer a translation.
        backend.uploadApp("owner1", "Notas", instructions = "Abre la aplicación y prueba todas las pantallas, por favor")
        launch()
        openCard("Notas")
        waitUntil("translation offered") { page.seeTranslation.isShown }
        click(page.seeTranslation)
        // While the translation runs, the button shows the translating string; after showOriginal
        // appears, it is back to see_translation.
        assertEquals(context.getString(R.string.translating), page.seeTranslation.text.toString())
        waitUntil("translated") { page.showOriginal.isShown }
        assertEquals(context.getString(R.string.see_translation), page.seeTranslation.text.toString())
        assertEquals("Abre la aplicación y prueba todas las pantallas, por favor", page.instroctionsText.text.toString())
        click(page.detailTopbar.backArrow)
        // Reopening Notes Pro checks that English instructions hide the language option again.
        openCard("Notes Pro")
        waitUntil("English recognised") { !page.languageOption.isShown }
    }

    /** G17: the owner sees their own view (each rule once) and drops the app; the unspent credits come back. */
    @Test
    fun ownerDropsTheirApp() {
        allowNotifications()
        val appId = liveAppOfOwner1("owner1")
        // 50 − 44 = 6 credits are held by the upload; the drop must return them, as checked
        // further down.
        assertEquals(44, backend.credits("owner1"))
        launch()
        openCard("Notes Pro")
        assertTrue(page.dropApp.isShown && page.reportInfo.isShown)
        // Walks every descendant of reportInfo, so a rule rendered twice anywhere inside appears
        // twice in rules and makes distinct differ.
        val rules = page.reportInfo.all().filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }.toList()
        assertEquals(rules.distinct(), rules)
        assertFalse(page.testButton.isShown)
        click(page.dropApp)
        // The drop only goes ahead after the positive button of the confirmation dialog.
        click(activity.binding.conformDialog.positive)
        waitUntil("app deleted") { notifications().any { it.text == context.getString(R.string.app_deleted) } }
        // The details endpoint answers status false once the app is gone from the backend.
        assertFalse(JSONObject(backend.call(API + "index.php?status=get_app_details_v4&appId=$appId").second).getBoolean("status"))
        assertEquals(50, backend.credits("owner1"))
        assertNotEquals(STATE_EXPANDED, activity.detailPageState())
    }

    /** A halted app shows the Halt dialog instead of its detail page. */
    @Test
    fun haltedAppShowsHaltDialog() {
        val appId = liveAppOfOwner1()
        // Halting goes through the ADMIN id before launch, so the app is already halted when its
        // card is tapped.
        backend.call(API + "index.php?status=haltApp&appId=$appId&userId=$ADMIN")
        launch()
        // tapCard, not openCard, since openCard would wait for an expanded detail page that a
        // halted app never reaches.
        tapCard("Notes Pro")
        waitUntil("Halt dialog") { windowTexts().contains(context.getString(R.string.app_suspended_heading)) }
        assertNotEquals(STATE_EXPANDED, activity.detailPageState())
    }
}
