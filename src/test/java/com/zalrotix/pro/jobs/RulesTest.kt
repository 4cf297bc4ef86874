package com.zalrotix.pro.jobs

import android.view.View
import com.zalrotix.pro.R
import com.zalrotix.pro.databinding.FragmentAssetsStoreBinding
import com.zalrotix.pro.databinding.FragmentUploadAppsOptionsBinding
import com.zalrotix.pro.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test

/** Rules the purchases rest on: credits, ownership, the billing outcome and the install source. */
class RulesTest : Shopping() {

    /**
     * A row of the Assets Store's list, found by a text it shows.
     */
    private fun storeItem(name: String) = row(ui<FragmentAssetsStoreBinding>().phoneDesignRecycler, name)

    /** 29 credits: gems can't buy a 30-gem variant, and the free upload plan asks to buy credits. */
    @Test
    fun tooFewCredits() {
        signedInAs("dev01")
        backend.uploadApp("dev01", "Old Notes", credits = 7)
        launch()
        creditsAre(29)
        openTemplates()
        // Tapping the gem price tries a gem purchase of the 30-gem variant, one gem more than the
        // user has.
        click(variant("Light theme").findViewById<View>(R.id.gemCost))
        waitUntil("refused") { shows("Insufficient credits") }
        back()
        // The free upload plan is a second place that checks credits. Its dialog shows the current
        // count and leads to Buy Credits.
        tab(activity.binding.bottomNavigation.addAppItem, R.id.uploadAppsOptions)
        val options = ui<FragmentUploadAppsOptionsBinding>()
        click(options.uploadApps.freePackLayout)
        waitUntil("the insufficient-credits dialog") { options.insufficientCredits.commentReportMotion.isShown }
        assertEquals("29", options.insufficientCredits.currentCredits.text.toString())
        click(options.insufficientCredits.positive)
        reach(R.id.buyCredits2)
        // Neither refusal takes credits.
        assertEquals(29, backend.credits("dev01"))
    }

    /** A pack bought on another device is already owned; the gems are not taken twice. */
    @Test
    fun alreadyOwned() {
        signedInAs("dev01")
        // Pack 1 is bought with gems on the server before launch, as another device would do it.
        backend.call("zooblie/playstore/api/index.php?status=requestDownload_v4&id=1&user_id=dev01&withgem=20")
        launch()
        // 30 credits are left after that purchase, and they must stay 30 after the second attempt.
        creditsAre(30)
        openStore()
        click(storeItem("Phone frame pack").findViewById<View>(R.id.gemCost))
        confirm()
        waitUntil("already owned") { shows("Already owned") }
        assertEquals(30, backend.credits("dev01"))
    }

    /** Money purchases of assets: refused outside a Play Store install, nothing owned when unpaid. */
    @Test
    fun assetPurchaseRefusedOrCancelled() {
        signedInAs("dev01")
        launch()
        openStore()
        // This money purchase comes before installedFromPlayStore, so the install source refuses
        // it.
        click(storeItem("Gradient screenshot set").findViewById<View>(R.id.buy))
        waitUntil("refused") { shows("Install the app from the Play Store to buy") }
        // From here the install source passes, and the next purchase reaches billing, which
        // cancels it here.
        installedFromPlayStore()
        back()
        openTemplates()
        click(variant("Dark theme").findViewById<View>(R.id.buy))
        waitUntil("cancelled") { shows("Payment canceled") }
        // Nothing is owned, neither by gems nor through Play.
        assertEquals(emptyMap<String, String>(), owned("dev01"))
    }
}
