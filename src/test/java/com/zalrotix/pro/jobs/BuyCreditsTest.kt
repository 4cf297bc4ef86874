/*
 * Checks the credits screen reached from the profile: the packs from the config with their prices,
 * a paid pack credited on both the server and the screen, and the outcomes when the app is not a
 * Play Store install or the payment does not complete.
 */
package com.zalrotix.pro.jobs

import android.widget.TextView
import androidx.core.view.children
import com.android.billingclient.api.BillingClient
import com.zalrotix.pro.R
import com.zalrotix.pro.databinding.FragmentBuyCreditsBinding
import com.zalrotix.pro.databinding.FragmentUserProfileBinding
import com.zalrotix.pro.testing.waitUntil
import com.zalrotix.pro.utils.base.userCredits
import org.junit.Assert.assertEquals
import org.junit.Test

class BuyCreditsTest : Shopping() {

    /**
     * Opens the profile tab, taps its buy-credits entry and waits to reach that destination. Each
     * test calls it after launch().
     */
    private fun openBuyCredits() {
        tab(activity.binding.bottomNavigation.profilePic, R.id.userProfile)
        click(ui<FragmentUserProfileBinding>().buyCredits)
        reach(R.id.buyCredits2)
    }

    private fun pack(name: String) = row(ui<FragmentBuyCreditsBinding>().listOfCreditsRecycle, name)

    /** B1: the packs of the config, smallest first, at the store's prices. */
    @Test
    fun packsFromConfig() {
        signedInAs("dev01")
        launch()
        openBuyCredits()
        // Reaching the last pack first ensures all three rows are attached, because children below
        // lists only the row views the recycler currently holds.
        pack("1200 Credits")
        val list = ui<FragmentBuyCreditsBinding>().listOfCreditsRecycle
        assertEquals(listOf("100 Credits", "500 Credits", "1200 Credits"),
            list.children.map { it.findViewById<TextView>(R.id.heading).text.toString() }.toList())
        assertEquals(listOf("$0.99", "$3.99", "$7.99"), list.children.map { it.findViewById<TextView>(R.id.buy).text.toString() }.toList())
    }

    /** B2: a paid pack is credited on the server and the balance follows. */
    @Test
    fun buyPack() {
        signedInAs("dev01")
        installedFromPlayStore()
        launch()
        openBuyCredits()
        // The flag lives on the BillingClient class, so finally turns it off again for tests, such
        // as B3, that expect an unpaid purchase.
        BillingClient.setPurchaseSucceedsForTest(true)
        try {
            click(pack("500 Credits"))
            waitUntil("success") { shows("Purchase success") }
            // The 50 starting credits plus the pack's 500 give 550.
            creditsAre(550)
        } finally {
            BillingClient.setPurchaseSucceedsForTest(false)
        }
        assertEquals(550, backend.credits("dev01"))
    }

    /** B3: outside a Play Store install nothing starts; an unpaid purchase credits nothing. */
    @Test
    fun notFromPlayStoreOrCancelled() {
        signedInAs("dev01")
        launch()
        openBuyCredits()
        click(pack("500 Credits"))
        waitUntil("refused") { shows("Install the app from the Play Store to buy") }
        // Only the first refusal depends on the install source. With the billing flag still off,
        // the second attempt ends as cancelled.
        installedFromPlayStore()
        click(pack("500 Credits"))
        waitUntil("cancelled") { shows("Payment canceled") }
        // Neither attempt changed the balance: the server and the local userCredits both keep the
        // starting 50.
        assertEquals(50, backend.credits("dev01"))
        assertEquals(50, userCredits)
    }
}
