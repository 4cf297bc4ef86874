/*
 * Drives the detail page's comments against the test backend: posting with a screenshot and the
 * credits it earns, the rules that refuse a comment, day-strip uploads and reminders, paging,
 * likes, the full-screen preview, translation, and the admin and owner menu actions. Most tests
 * seed users, an app and comments through backend, launch, open the app's card, act on the UI, and
 * then check both the screen and what the backend stored. openApp holds the common setup. attach,
 * attached and send run in that order, with attached waiting through the slow screenshot reading
 * before anything is sent.
 */
package com.zalrotix.pro.jobs

import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.view.ViewTreeObserver
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN
import com.zalrotix.pro.R
import com.zalrotix.pro.testing.idleFor
import com.zalrotix.pro.testing.waitUntil
import com.zalrotix.pro.utils.base.isCommentLastPage
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowBuild

class CommentsTest : DetailJobTest() {

    private val page get() = activity.binding.detailPage
    private val composer get() = activity.binding.detailPage.commentUI
    private fun text(id: Int) = context.getString(id)

    /** [user] signed in, the detail page of owner1's live app open, tester2 (credited) has posted [comments] on it. */
    private fun openApp(user: String, vararg comments: String): String {
        signedInAs(user)
        // Skips whichever of owner1 and tester2 is the signed-in user, so either can be passed as
        // user without signing up twice.
        for (u in listOf("owner1", "tester2")) if (u != user) backend.signUp(u)
        val appId = backend.uploadApp("owner1", "Notes Pro")
        comments.forEach { backend.comment(appId, "tester2", it, screenshot("by-tester2", "Main screen")) }
        // Records tester2 as having opened the app. This is the one tester counted before tester1
        // acts, which is why the tested info later reads 2 and the flag test starts at progress 1.
        backend.call(API + "index.php?status=userOpened_v2", JSONObject().put("appId", appId).put("userId", "tester2"))
        launch()
        openCard("Notes Pro")
        return appId
    }

    private fun attach(shot: Uri) {
        // The attach button is shown only after the composer opens, so a tap any earlier would
        // miss it.
        waitUntil("attach button") { composer.attachFile.isShown }
        click(composer.attachFile)
        pick(shot)
    }

    private fun send(comment: String) {
        composer.commentIt.setText(comment)
        click(composer.sendComment)
    }

    /** Reading a screenshot's text (OCR) takes a while. */
    private val ocr = 30000L

    /**
     * A visible file name means the screenshot passed the checks and is attached. The long ocr
     * timeout covers the text reading.
     */
    private fun attached() = waitUntil("screenshot attached", ocr) { composer.fileNameLayout.isShown }

    /** G8: a tester posts a comment with a screenshot and earns the app's credits, only once. */
    @Test
    fun postCommentWithScreenshotEarnsCreditsOnce() {
        // Needed for the later wait on the "Credits already given" notification.
        allowNotifications()
        val appId = openApp("tester1")
        click(composer.addCommentTitle)
        // Kept in first so the same Uri can be offered again after the comment is deleted.
        val first = screenshot("notes-first", "Notes Pro", "Sync done")
        attach(first)
        attached()
        send("Tested every screen of Notes Pro and the sync works fine on my phone")
        waitUntil("comment posted") { snackbarShows(text(R.string.comment_posted)) }
        waitUntil("first comment achievement") { windowTexts().contains("First Words") }
        // tester2 from openApp plus tester1 makes 2 testers.
        waitUntil("credited") { page.testedInfo.text == "2/3" }
        row("Tested every screen of Notes Pro and the sync works fine on my phone")
        // 50 starting credits plus the 2 earned for the comment give 52.
        assertEquals(52, backend.credits("tester1"))
        val posted = backend.comments(appId).getJSONObject(0)
        assertTrue(posted.getString("screenshotUrl").isNotEmpty())

        // The admin removes it; a new comment may not reuse the screenshot, and earns nothing again.
        backend.call(API + "index.php?status=deleteComment", JSONObject().put("commentId", posted.getString("commentId")).put("userId", ADMIN))
        // Leaving and reopening the card reloads the page without the deleted comment.
        click(page.detailTopbar.backArrow)
        openCard("Notes Pro")
        click(composer.addCommentTitle)
        attach(first)
        // The screenshot stays refused even though the comment that used it is gone.
        waitUntil("same screenshot refused") { tooltipShows(text(R.string.do_not_post_fake_or_misleading_comments)) }
        attach(screenshot("notes-second", "Notes Pro", "Settings"))
        attached()
        send("Tested the settings screen of Notes Pro again after the update today")
        waitUntil("credits already given") { notifications().any { it.title == "Credits already given" } }
        // The second comment is stored but earns nothing, so the balance stays at 52 and the app
        // has exactly one comment.
        assertEquals(52, backend.credits("tester1"))
        assertEquals(1, backend.comments(appId).length())
    }

    /** Rules of a first comment: no emulators, no invalid screen, a screenshot, a strong enough text. */
    @Test
    fun commentRulesRefuseEmulatorInvalidScreenMissingScreenshotWeakText() {
        val appId = openApp("tester1")
        // The hint tooltip appears on opening, before the composer is touched.
        waitUntil("comment hint") { tooltipShows(text(R.string.add_comment_info)) }
        // Sets a fingerprint that the app's emulator check refuses, so the composer must stay
        // closed.
        ShadowBuild.setFingerprint("generic/sdk_gphone64_x86_64/emu64x:14/UE1A/1:user/release-keys")
        click(composer.addCommentTitle)
        waitUntil("emulator refused") { tooltipShows(text(R.string.emulator_error)) }
        assertNotEquals(STATE_EXPANDED, activity.commentUIState())
        // With a device fingerprint, the same tap now opens the composer.
        ShadowBuild.setFingerprint("google/panther/panther:14/UQ1A/1:user/release-keys")
        click(composer.addCommentTitle)
        assertEquals(STATE_EXPANDED, activity.commentUIState())

        // Its texts describe a screen the app rejects. The refusal comes only after reading the
        // screenshot, hence the ocr timeout.
        attach(screenshot("uninstall", "Notes Pro", "Uninstall", "Open"))
        waitUntil("invalid screen refused", ocr) { tooltipShows(text(R.string.this_screen_not_valid)) }
        // The refused screenshot is not attached, so the next send has no screenshot and is asked
        // for one.
        assertFalse(composer.fileNameLayout.isShown)
        send("Tested every screen of Notes Pro and the sync works fine on my phone")
        waitUntil("screenshot asked for") { tooltipShows(text(R.string.add_screenshot)) }

        attach(screenshot("valid", "Notes Pro", "Sync done"))
        attached()
        // A valid screenshot is attached now, so only the text's weakness can block this send.
        send("ok nice app")
        waitUntil("weak comment refused") { tooltipShows(text(R.string.comment_strength_poor)) }
        // Gives any request started by the sends time to reach the backend before checking that
        // nothing was stored.
        idleFor(500)
        assertEquals(0, backend.comments(appId).length())
    }

    /** G9: on a later day the tester uploads that day's screenshot of a pre-launch app and is paid for it. */
    @Test
    fun uploadTodaysScreenshotInDayStrip() {
        signedInAs("tester1")
        backend.signUp("owner1")
        // approved = false makes it a pre-launch app with 1 credit for each day's screenshot.
        val appId = backend.uploadApp("owner1", "Habit Days", credits = 1, approved = false)
        val dayOne = screenshot("habit-day1", "Habit Days", "Day one")
        // The device text is built from this run's Build values.
        backend.comment(appId, "tester1", "Day one done", dayOne, "${Build.BRAND} • ${Build.MODEL} • SDK ${Build.VERSION.SDK_INT}")
        // Moves the backend one day on, so the comment's strip has a new day to fill.
        backend.call("test/pass_days?days=1")
        launch()
        openCard("Habit Days")
        tapDayCell("Day one done", R.id.uploadBtn)
        pick(dayOne)
        // The day-one screenshot cannot be reused for day two.
        waitUntil("same screenshot refused") { tooltipShows(text(R.string.do_not_upload_same_screenshot)) }
        val dayTwo = screenshot("habit-day2", "Habit Days", "Day two")
        tapDayCell("Day one done", R.id.uploadBtn)
        pick(dayTwo)
        // A successful upload closes the detail page, after the same slow reading as a comment
        // screenshot.
        waitUntil("detail page closed", ocr) { activity.detailPageState() == STATE_HIDDEN }
        waitUntil("credits achievement") { windowTexts().contains("Pocket Change") }
        // Index 0 of screenshotData is day one, so index 1 is the slot this upload filled.
        val slot = backend.comments(appId).getJSONObject(0).getJSONArray("screenshotData").getJSONObject(1)
        assertTrue(slot.getBoolean("Status") && slot.getBoolean("isToday"))
        assertEquals(dayTwo.toString(), slot.getString("filepath"))
        // 50 starting credits plus the app's 1 credit give 51.
        assertEquals(51, backend.credits("tester1"))
    }

    /** G10: the owner reminds a tester who has not uploaded today's screenshot yet. */
    @Test
    fun ownerRemindsTesterFromDayStrip() {
        signedInAs("owner1")
        backend.signUp("tester2")
        val appId = backend.uploadApp("owner1", "Habit Days", credits = 1, approved = false)
        backend.comment(appId, "tester2", "Day one done", screenshot("t2-day1", "Habit Days", "Day one"))
        backend.call("test/pass_days?days=1")
        launch()
        openCard("Habit Days")
        tapDayCell("Day one done", R.id.notifyUser)
        waitUntil("tester notified") { snackbarShows(text(R.string.notify_success)) }
        // A direct second reminder for the same tester and day must answer with HTTP status 429 as
        // the first element of the pair.
        val again = backend.call(API + "index.php?status=notifyUser&userId=tester2&appId=$appId&appName=x&appIconUrl=&language=en")
        assertEquals("already reminded today", 429, again.first)
    }

    /** G11: scrolling to the end loads the next page of comments, until the server has no more. */
    @Test
    fun loadMoreCommentsUntilLastPage() {
        signedInAs("tester1")
        backend.signUp("owner1")
        backend.signUp("tester2")
        val appId = backend.uploadApp("owner1", "Notes Pro")
        // Twelve comments cannot fit in a first page of at least 10, so a second load is needed.
        for (i in 1..12) backend.comment(appId, "tester2", "Checked screen number $i and it works")
        launch()
        openCard("Notes Pro")
        val list = page.commentsRecycler
        fun scrollToEnd() {
            // Scrolling to the child's full height reaches the bottom, because the scroll position
            // stops at its maximum.
            page.scrollContent.scrollTo(0, page.scrollContent.getChildAt(0).height)
            // Robolectric draws no frames, so the scroll-changed dispatch a frame makes is done here.
            ViewTreeObserver::class.java.getDeclaredMethod("dispatchOnScrollChanged").apply { isAccessible = true }
                .invoke(page.scrollContent.viewTreeObserver)
            idleFor(100)
        }
        waitUntil("first page") { list.adapter!!.itemCount >= 10 }
        scrollToEnd()
        waitUntil("second page") { list.adapter!!.itemCount == 12 }
        scrollToEnd()
        // The third scroll finds nothing more, and the page sets isCommentLastPage.
        waitUntil("last page") { isCommentLastPage }
        // Once on the last page, a further scroll must load nothing, so the count stays at 12.
        scrollToEnd()
        idleFor(500)
        assertEquals(12, list.adapter!!.itemCount)
        row("Checked screen number 1 and it works")
    }

    /** G12: like, then unlike, a comment. */
    @Test
    fun likeAndUnlikeComment() {
        val appId = openApp("tester1", "The sync between phone and tablet works well")
        val row = row("The sync between phone and tablet works well")
        // The device text has a line of the header of its own, not the room left beside the name and date.
        assertEquals(1, row.mobileBrand.lineCount)
        // The count and icon change on the screen at once. The backend is then polled, seen as
        // tester1, until it reports the like.
        click(row.like)
        assertEquals("1", row.likeCount.text.toString())
        assertTrue(row.liked.isShown)
        waitUntil("like stored") { backend.comments(appId, "tester1").getJSONObject(0).getBoolean("isLiked") }
        click(row.liked)
        assertEquals("0", row.likeCount.text.toString())
        assertTrue(row.like.isShown)
        waitUntil("like removed") { backend.comments(appId, "tester1").getJSONObject(0).getInt("likeCount") == 0 }
    }

    /** G13: a comment's screenshot opens full-screen. */
    @Test
    fun viewScreenshotFullScreen() {
        openApp("tester1", "Tested the main screen")
        tapDayCell("Tested the main screen", R.id.screenshotLayout)
        val preview = activity.binding.imagePreviewDialog
        waitUntil("preview") { activity.imagePreviewVisible() }
        assertEquals("tester2", preview.userNamePre.text.toString())
        // The image counts as loaded once its bitmap is 1280 pixels tall.
        waitUntil("screenshot loaded") { (preview.previewImage.drawable as? BitmapDrawable)?.bitmap?.height == 1280 }
        click(preview.close)
        waitUntil("preview closed") { !activity.imagePreviewVisible() }
    }

    /** A comment in another language than the app's offers a translation; translating shows what script.py returned. */
    @Test
    fun translateComment() {
        // A Spanish comment differs from the app's language, so the row must offer a translation.
        val comment = "La sincronización entre el teléfono y la tableta funciona muy bien"
        openApp("tester1", comment)
        val row = row(comment)
        waitUntil("translation offered") { row.languageOption.isShown }
        click(row.seeTranslation)
        // While the request is running, the button reads as translating. Afterwards it goes back
        // to its label and the show-original option appears.
        assertEquals(text(R.string.translating), row.seeTranslation.text.toString())
        waitUntil("translated") { row.showOriginal.isShown }
        assertEquals(text(R.string.see_translation), row.seeTranslation.text.toString())
        assertEquals(comment, row.commentText.text.toString())
    }

    private fun chooseFromMenu(comment: String, item: String) {
        click(row(comment).commentsMenu)
        // The popup menu is looked up across all windows because it is not part of the activity's
        // view tree. list is a var so the wait's lambda can set it.
        var list: android.widget.ListView? = null
        waitUntil("menu") { list = windows().flatMap { it.all() }.filterIsInstance<android.widget.ListView>().firstOrNull { it.isShown }; list != null }
        // Finds the entry by its text. first throws if the menu has no such entry.
        val position = (0 until list!!.adapter.count).first { list!!.adapter.getItem(it).toString() == item }
        // Clicks the row at that position with the adapter's id, as a finger tap on it would.
        list!!.performItemClick(list!!.getChildAt(position), position, list!!.adapter.getItemId(position))
        idleFor(50)
    }

    /** G14: the admin deletes a comment. */
    @Test
    fun adminDeletesComment() {
        // Two comments are posted, so the test can check that only the chosen one goes.
        val appId = openApp(ADMIN, "Spam spam spam spam", "Tested the main screen")
        chooseFromMenu("Spam spam spam spam", "Delete")
        waitUntil("comment deleted") { snackbarShows(text(R.string.comment_deleted)) }
        assertFalse(windowTexts().contains("Spam spam spam spam"))
        val left = backend.comments(appId)
        assertEquals(1, left.length())
        assertEquals("Tested the main screen", left.getJSONObject(0).getString("comment"))
    }

    /** G15: the admin flags a comment as fake; it turns "irrelevant" and the tester no longer counts. */
    @Test
    fun adminFlagsComment() {
        val appId = openApp(ADMIN, "Nice app nice app nice app")
        // Progress 1 is tester2, recorded as having opened the app in openApp. Flagging the
        // comment must drop it to 0.
        assertEquals(1, page.gradientSeekBar.progress)
        chooseFromMenu("Nice app nice app nice app", "Flag")
        waitUntil("flagged") { row("Nice app nice app nice app").irrelaventComments.isShown }
        assertEquals(0, page.gradientSeekBar.progress)
        assertTrue(backend.comments(appId).getJSONObject(0).getBoolean("fake"))
    }

    /** G16: the owner reports a comment, after being asked for the reason. */
    @Test
    fun ownerReportsComment() {
        openApp("owner1", "Nice app")
        chooseFromMenu("Nice app", text(R.string.report_comment))
        val dialog = activity.binding.reportComment
        waitUntil("report dialog") { dialog.commentReportMotion.isShown }
        // Submitting with no reason keeps the dialog open and asks for one.
        click(dialog.positive)
        waitUntil("reason asked for") { snackbarShows(text(R.string.explain_the_reason)) }
        assertTrue(dialog.commentReportMotion.isShown)
        dialog.issueText.setText("Copied text, the tester never opened the app")
        click(dialog.positive)
        waitUntil("report submitted") { snackbarShows(text(R.string.report_submitted)) }
        waitUntil("dialog closed") { !dialog.commentReportMotion.isShown }
    }
}
