package com.zalrotix.pro.jobs

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.View
import com.android.billingclient.api.BillingClient
import com.zalrotix.pro.R
import com.zalrotix.pro.databinding.FragmentUploadAppBinding
import com.zalrotix.pro.databinding.FragmentUploadAppsOptionsBinding
import com.zalrotix.pro.databinding.PreviewBinding
import com.zalrotix.pro.databinding.StepsDesignBinding
import com.zalrotix.pro.databinding.UploadAppsSheetBinding
import com.zalrotix.pro.testing.waitUntil
import com.zalrotix.pro.utils.base.stepsData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File

class UploadTest : Shopping() {

    /**
     * The Play URL of the app listedByAnotherUser uploads.
     */
    private val listed = "https://play.google.com/store/apps/details?id=com.example.notespro"
    private val form get() = ui<FragmentUploadAppBinding>()

    /** Another user's live app: the server's Play lookup knows its listing. */
    private fun listedByAnotherUser() {
        backend.signUp("maker01")
        backend.uploadApp("maker01", "Notes Pro")
    }

    /** The add tab, a plan card, Proceed: the upload form. */
    private fun openForm(plan: (UploadAppsSheetBinding) -> android.view.View) {
        tab(activity.binding.bottomNavigation.addAppItem, R.id.uploadAppsOptions)
        // A plan is picked only once the app holds its 50 credits.
        creditsAre(50)
        val sheet = ui<FragmentUploadAppsOptionsBinding>().uploadApps
        click(plan(sheet))
        click(sheet.proceedBtn)
        reach(R.id.uploadApp)
    }

    /** The icon picker answers with a picture. */
    private fun pickIcon() {
        val png = File(context.cacheDir, "icon.png")
        // A real 64×64 PNG, so the picker's answer is a readable image.
        png.outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        click(form.uploadIcon)
        val picker = shadowOf(activity).nextStartedActivityForResult
        // The picker's request is answered as the system would answer it: OK, with the file's URI
        // as data.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(png)))
        // The form keeps the picked icon's URI in prefs. A non-empty value means the icon was
        // taken.
        waitUntil("the icon") { prefs.getString("upload_iconUri", "") != "" }
    }

    /** An app not on Play yet, for a paid plan. */
    private fun fillPaidForm() {
        // The server does not know this URL, so nothing is filled in and the name is typed.
        form.testingUrl.setText("https://play.google.com/store/apps/details?id=com.example.secretnotes")
        form.appNameText.setText("Secret Notes")
        pickIcon()
        click(form.chip1)
    }

    /** U1: add needs a login; the free plan (50 credits) leads to the form. */
    @Test
    fun choosePlan() {
        backend.signUp("dev01")
        launch()
        click(activity.binding.bottomNavigation.addAppItem)
        assertTrue(activity.isLoginShowing())
        activity.binding.loginUi.apply {
            loginUserName.setText("dev01")
            loginPassword.setText("secret12")
            click(loginBtn)
        }
        // The config's three steps arrive after login.
        waitUntil("the config's steps") { stepsData.size == 3 }
        // The second step is made long, with nine repeats, to check that a long step still shows
        // whole. It is changed before the form reads stepsData.
        stepsData[1] = stepsData[1].copy(description = "Open Play Console, then the closed testing track. ".repeat(9))
        openForm { it.freePackLayout }
        assertEquals("free", page.arguments?.getString("plan"))
        assertEquals("50", form.userCredits.text.toString())
        assertEquals(context.getString(R.string.total_credits), form.totalCreditsText.text.toString())
        // The banner, with its picker, shows whole below the opaque top bar, the icon picker on the app icon.
        val bar = Rect().also { form.topBarLayout.getGlobalVisibleRect(it) }
        val banner = Rect().also { form.uploadBanner.getGlobalVisibleRect(it) }
        val cover = Rect().also { form.bannerImage.getGlobalVisibleRect(it) }
        // The banner must be at least 40 dp wide, its image must start at or below the bar, and
        // the icon picker must sit inside the icon layout.
        assertTrue(banner.width() >= 40 * context.resources.displayMetrics.density && cover.top >= bar.bottom && form.uploadIcon.parent === form.appIconLayout)
        // Alpha 255 means fully opaque, so nothing shows through the bar.
        assertEquals(255, Color.alpha((form.topBarLayout.background as ColorDrawable).color))
        // The first step shows whole, down to its "See translation".
        val steps = form.stepsToFollowDialog.stepsRecycler
        waitUntil("the steps") { steps.childCount > 0 }
        val step = steps.getChildAt(0)
        assertTrue(StepsDesignBinding.bind(step).seeTranslation.height > 0 && step.bottom <= steps.height)
        // So does the longer second step after Next.
        click(form.stepsToFollowDialog.nextButton)
        // The second step is settled when its left edge reaches 0, once paging has ended.
        waitUntil("the second step") { steps.findViewHolderForAdapterPosition(1)?.itemView?.left == 0 }
        val second = StepsDesignBinding.bind(steps.findViewHolderForAdapterPosition(1)!!.itemView)
        assertTrue(second.seeTranslation.height > 0)
        // Translated, it offers "Show original", whose tap brings back the step's own text.
        click(second.seeTranslation)
        waitUntil("the step translated") { second.showOriginal.isShown }
        // The text is blanked so that Show original has to put the step's own text back, not
        // merely leave it as it was.
        second.description.text = ""
        assertTrue(second.showOriginal.text == context.getString(R.string.show_original) && second.showOriginal.width > 0)
        click(second.showOriginal)
        assertEquals(stepsData[1].description, second.description.text.toString())
        // Skip points the tooltip at the URL field: its arrow stands under the field's centre.
        click(form.stepsToFollowDialog.skip)
        waitUntil("the URL tooltip") { shadowOf(context as Application).latestPopupWindow?.isShowing == true }
        val tip = shadowOf(context as Application).latestPopupWindow.contentView
        // Only one arrow is shown, up or down, depending on which side the tooltip sits.
        val arrow = listOf(R.id.ivArrow, R.id.ivArrowDown).map { tip.findViewById<View>(it) }.first { it.isShown }
        // The two centres may differ by at most 1 px.
        assertEquals(form.testingUrl.centreX(), arrow.centreX(), 1f)
    }

    /**
     * Left on screen plus half the width, e.g. left 100 and width 300 give 250.
     */
    private fun View.centreX() = IntArray(2).also { getLocationOnScreen(it) }[0] + width / 2f

    /** U3: a Play URL the server knows fills the name, and the app counts as live (1 screenshot). */
    @Test
    fun autofillFromPlayUrl() {
        listedByAnotherUser()
        signedInAs("dev01")
        launch()
        openForm { it.freePackLayout }
        // The count is 0 before any URL is entered.
        assertEquals("0", form.creditsCount.text.toString())
        form.testingUrl.setText(listed)
        waitUntil("autofill") { form.appNameText.text.toString() == "Notes Pro" }
        assertEquals("Notes Pro", form.appName.text.toString())
        assertEquals("2", form.creditsCount.text.toString())
    }

    /** U6: a free upload pays its budget in credits; the app is then the user's on the server. */
    @Test
    fun uploadFreeApp() {
        listedByAnotherUser()
        signedInAs("dev01")
        installedFromPlayStore()
        launch()
        openForm { it.freePackLayout }
        form.testingUrl.setText(listed)
        waitUntil("autofill") { form.appNameText.text.toString() == "Notes Pro" }
        pickIcon()
        // The slider is set to 1.
        form.totalPeopleSlider.value = 1f
        click(form.option1)
        click(form.chip1)
        click(form.topBar.successButton)
        // The reports dialog is accepted here without a paid report.
        click(form.reportsDialog.positive)
        reach(R.id.marketPlace)
        waitUntil("the uploaded popup") { shows("App uploaded successfully") }
        val app = myApps("dev01").getJSONObject(0)
        assertEquals("Notes Pro", app.getString("appName"))
        // The upload's budget is 30 credits, so 50 − 30 leaves the 20 checked below.
        assertEquals(30, app.getInt("credits"))
        assertTrue(app.getBoolean("isApproved"))
        assertEquals(20, backend.credits("dev01"))
    }

    /** U7/U8: the public plan with the report through Play Billing at the store's prices, first cancelled, then paid; the report goes to the dialog's email. */
    @Test
    fun paidPlanUnpaidThenPaid() {
        signedInAs("dev01")
        installedFromPlayStore()
        launch()
        openForm { it.publicPackLayout }
        fillPaidForm()
        click(form.topBar.successButton)
        // The fee and the button's price come from the store.
        assertEquals("$4.99" to "$2.99", form.reportsDialog.amountFee.text.toString() to form.reportsDialog.positive.text.toString())
        click(form.reportsDialog.premiumCheckBox)
        form.reportsDialog.emailText.setText("qa@example.com")
        click(form.reportsDialog.positive)
        waitUntil("cancelled") { shows("Payment canceled") }
        // An unpaid plan uploads nothing.
        assertEquals(0, myApps("dev01").length())
        BillingClient.setPurchaseSucceedsForTest(true)
        // finally resets the class-wide flag even if the wait fails, so later tests in the JVM
        // still see purchases cancelled.
        try {
            click(form.reportsDialog.positive)
            waitUntil("the uploaded popup") { shows("App uploaded successfully") }
        } finally {
            BillingClient.setPurchaseSucceedsForTest(false)
        }
        val app = myApps("dev01").getJSONObject(0)
        assertEquals("Secret Notes", app.getString("appName"))
        assertTrue(app.getBoolean("premium"))
        // Paid through Play, so the credits stay at 50.
        assertEquals(50, backend.credits("dev01"))
        // The report email is waited for, since it may be recorded after the upload appears.
        waitUntil("the plan recorded") { myApps("dev01").getJSONObject(0).getString("reportEmail") == "qa@example.com" }
    }

    /** U9: the sample report opens from the reports dialog; closing it returns to the dialog. */
    @Test
    fun sampleReport() {
        signedInAs("dev01")
        launch()
        openForm { it.publicPackLayout }
        fillPaidForm()
        click(form.topBar.successButton)
        click(form.reportsDialog.sampleReport)
        reach(R.id.preview)
        click(ui<PreviewBinding>().close)
        reach(R.id.uploadApp)
        // The draft survives the trip to the preview.
        assertEquals("Secret Notes", form.appNameText.text.toString())
        waitUntil("the reports dialog") { form.reportsDialog.dialogReport.isShown }
    }

    /** U10: leaving the form keeps the draft ("Save draft") or clears it ("Discard upload"). */
    @Test
    fun discardOrKeepDraft() {
        signedInAs("dev01")
        launch()
        openForm { it.publicPackLayout }
        form.appNameText.setText("Secret Notes")
        click(form.topBar.backButton)
        click(activity.binding.conformDialog.saveDraft)
        openForm { it.publicPackLayout }
        assertEquals("Secret Notes", form.appNameText.text.toString())
        click(form.topBar.backButton)
        // Confirming on leave discards the upload.
        confirm()
        reach(R.id.uploadAppsOptions)
        // Discarding stores an empty name rather than removing the key.
        assertEquals("", prefs.getString("upload_appNameText", null))
    }

    /** U11: Buy credits from the form. */
    @Test
    fun buyCreditsFromForm() {
        signedInAs("dev01")
        launch()
        openForm { it.freePackLayout }
        click(form.buyCredits)
        reach(R.id.buyCredits2)
    }
}
