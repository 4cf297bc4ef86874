package com.zalrotix.pro.jobs

import android.view.View
import com.android.billingclient.api.BillingClient
import com.zalrotix.pro.R
import com.zalrotix.pro.databinding.FragmentAssetsStoreBinding
import com.zalrotix.pro.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test

class AssetsStoreTest : Shopping() {

    private fun item(name: String) = row(ui<FragmentAssetsStoreBinding>().phoneDesignRecycler, name)

    /** A1: the store lists its packs; gem-only packs have no money button. */
    @Test
    fun browse() {
        launch()
        openStore()
        item("Feature graphic kit")
        assertEquals(View.GONE, item("Phone frame pack").findViewById<View>(R.id.buy).visibility)
        assertEquals(View.VISIBLE, item("Gradient screenshot set").findViewById<View>(R.id.buy).visibility)
    }

    /** A2: one pack bought with gems, another with money through Play Billing. */
    @Test
    fun buyWithGemsOrMoney() {
        signedInAs("dev01")
        installedFromPlayStore()
        launch()
        creditsAre(50)
        openStore()
        click(item("Phone frame pack").findViewById<View>(R.id.gemCost))
        confirm()
        waitUntil("success") { shows("Purchase success") }
        assertEquals("https://www.canva.com/design/example-phone-frames", shared())
        BillingClient.setPurchaseSucceedsForTest(true)
        try {
            click(item("Gradient screenshot set").findViewById<View>(R.id.buy))
            assertEquals("https://www.canva.com/design/example-gradient-set", shared())
        } finally {
            BillingClient.setPurchaseSucceedsForTest(false)
        }
        assertEquals(mapOf("Phone frame pack" to "gems", "Gradient screenshot set" to "play"), owned("dev01"))
        assertEquals(30, backend.credits("dev01"))
    }
}
