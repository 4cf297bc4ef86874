/*
 * Checks the assets store against the test backend: which packs are listed, which can be bought
 * with money, and the header card's layout. It then buys one pack with gems and one through Play
 * Billing, and checks what shared() returns for each, the owned map and the credits left.
 */
package com.zalrotix.pro.jobs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import com.android.billingclient.api.BillingClient
import com.zalrotix.pro.R
import com.zalrotix.pro.databinding.FragmentAssetsStoreBinding
import com.zalrotix.pro.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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
        assertFalse("the empty state's text above the packs", shows("You don't have any assets"))
        // the header card's background video: in the card, the cover's size, under the card's texts
        val ui = ui<FragmentAssetsStoreBinding>()
        // indexOfChild gives -1 for a view outside the card, so the range 0 until the blur view's
        // index proves that the video is a child of the card and that it comes earlier, which
        // draws it beneath the card's texts.
        ui.assetStoreCard.run { assertTrue(indexOfChild(ui.webView) in 0 until indexOfChild(ui.templatesBlurView) && ui.webView.layoutParams.height == ui.templateWorkBg.height) }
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
        val snack = activity.findViewById<TextView>(R.id.snackbarText)
        val under = ((snack.parent as View).background as? ColorDrawable)?.color ?: 0
        // The alpha check runs first because ColorUtils.calculateContrast throws on a translucent
        // background. A parent without a ColorDrawable gives 0, which has alpha 0, so the
        // assertion fails instead of throwing.
        assertTrue("the snackbar's text on its own solid background", Color.alpha(under) == 255 && ColorUtils.calculateContrast(snack.currentTextColor, under) >= 4.5)
        assertEquals("https://www.canva.com/design/example-phone-frames", shared())
        // The flag is set on the BillingClient class, not on one instance, so finally turns it off
        // again and later tests still get purchases that do not complete.
        BillingClient.setPurchaseSucceedsForTest(true)
        try {
            click(item("Gradient screenshot set").findViewById<View>(R.id.buy))
            assertEquals("https://www.canva.com/design/example-gradient-set", shared())
        } finally {
            BillingClient.setPurchaseSucceedsForTest(false)
        }
        assertEquals(mapOf("Phone frame pack" to "gems", "Gradient screenshot set" to "play"), owned("dev01"))
        // The two purchases together left 30 of the 50 credits, so 20 were spent.
        assertEquals(30, backend.credits("dev01"))
    }
}
