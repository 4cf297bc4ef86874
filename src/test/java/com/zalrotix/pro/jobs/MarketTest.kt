package com.zalrotix.pro.jobs

import android.content.Intent
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import com.android.billingclient.api.BillingClient
import com.zalrotix.pro.R
import com.zalrotix.pro.databinding.AchievementUnlockedBinding
import com.zalrotix.pro.databinding.FragmentMarketDetailPageBinding
import com.zalrotix.pro.databinding.FragmentMarketPlaceBinding
import com.zalrotix.pro.testing.idleFor
import com.zalrotix.pro.testing.waitUntil
import com.zalrotix.pro.utils.assetStore.GalleryDetailAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * Market tab and product detail tests: browsing, opening, the variants and buying them with gems
 * or money.
 */
class MarketTest : Shopping() {

    /** M1: the market tab lists the gallery, each description formatted. */
    @Test
    fun browseGallery() {
        launch()
        tab(activity.binding.bottomNavigation.marketItem, R.id.marketPlace)
        val gallery = ui<FragmentMarketPlaceBinding>().galleryItems
        assertEquals("Editable Canva templates for Play Store screenshots.",
            row(gallery, "App screenshot templates").findViewById<TextView>(R.id.description).text.toString().trim())
        // Called for its lookup alone: the second product must also be listed.
        row(gallery, "Icon design guide")
    }

    /** M2: a product with a detail page opens in the app, any other one opens its web page. */
    @Test
    fun openProduct() {
        launch()
        tab(activity.binding.bottomNavigation.marketItem, R.id.marketPlace)
        click(row(ui<FragmentMarketPlaceBinding>().galleryItems, "Icon design guide"))
        // nextStartedActivity consumes the started intent, so it can be read only once.
        val web = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, web.action)
        assertEquals("https://www.app-host.example/guides/icons", web.dataString)
        click(row(ui<FragmentMarketPlaceBinding>().galleryItems, "App screenshot templates"))
        reach(R.id.marketDetailPage)
        assertEquals("App screenshot templates", ui<FragmentMarketDetailPageBinding>().gradientTextView.text.toString())
    }

    /** MD1: the variants with their gem and store prices; the server counts the visit. */
    @Test
    fun variants() {
        signedInAs("dev01")
        launch()
        openTemplates()
        assertTrue(variant("Light theme").words().containsAll(listOf("30", "$0.99", "Six light screenshot templates.")))
        assertTrue("30" in variant("Dark theme").words())
        // The progress text must lie fully inside its parent: its right edge is no farther than
        // the parent's width.
        waitUntil("the tracking bar's 1/1 within it") { activity.findViewById<TextView>(R.id.progressText)?.let { it.width > 0 && it.right <= (it.parent as View).width } == true }
        // a variant's video plays in its thumbnail's place (the thumbnail over it until it is ready), not in a box under it
        val list = ui<FragmentMarketDetailPageBinding>().detialRecycle
        (list.adapter as GalleryDetailAdapter).playVideoAtPosition(0); idleFor(400)
        assertVideoInThumbnailPlace(list)
        val started = server("playstore/api/index3.php?status=achievementsGettingStarted&userId=dev01")
            .getJSONArray("data").getJSONObject(0).getJSONArray("achievementList")
        // first throws if the list has no "Asset Explorer" entry.
        val explorer = (0 until started.length()).map { started.getJSONObject(it) }.first { it.getString("name") == "Asset Explorer" }
        assertTrue(explorer.getBoolean("status"))
    }

    /** MD1: back from another page (the achievements a purchase leads to), the variants are listed again, each once. */
    @Test
    fun variantsAgainAfterAnotherPage() {
        launch()
        openTemplates()
        activity.navController.navigate(R.id.achievements)
        reach(R.id.achievements)
        back()
        reach(R.id.marketDetailPage)
        variant("Light theme")
        variant("Dark theme")
        idleFor(2000)
        assertEquals(2, ui<FragmentMarketDetailPageBinding>().detialRecycle.adapter!!.itemCount)
    }

    /**
     * MD2: gems buy the variant once; the second time it is already owned. The user has gems for two
     * (a 100-credit pack), so the page's own balance check passes whether or not the balance is refreshed between.
     */
    @Test
    fun buyWithGems() {
        signedInAs("dev01")
        // A 100-credit pack added to the 50 a new account starts with gives the 150 checked below.
        backend.call("zooblie/playstore/api/index.php?status=purchaseCredits&userId=dev01&productId=credits_100&purchaseToken=pack-1")
        launch()
        creditsAre(150)
        openTemplates()
        click(variant("Light theme").findViewById<View>(R.id.gemCost))
        confirm()
        waitUntil("success") { shows("Purchase success") }
        assertEquals("https://www.canva.com/design/example-light-templates", shared())
        // 150 − 120 = 30, the Light theme's gem price.
        assertEquals(120, backend.credits("dev01"))
        // as a user, close the "achievement unlocked" popups (2 s after the visit and the purchase) before buying again:
        // while a popup's animation runs, Robolectric moves the clock on frame by frame within one wait step,
        // long enough for a snackbar to come and go unseen
        val until = SystemClock.uptimeMillis() + 2500
        // Waits at least 2.5 s so both popups, each due 2 s after its event, have appeared; each
        // one is closed as soon as it shows.
        waitUntil("the unlocked popups closed") {
            dialog("AchievementUnlocked")?.view?.let { AchievementUnlockedBinding.bind(it).close.performClick() }
            SystemClock.uptimeMillis() > until && dialog("AchievementUnlocked") == null
        }
        click(variant("Light theme").findViewById<View>(R.id.gemCost))
        confirm()
        waitUntil("already owned") { shows("Already owned") }
        // The balance is still 120, so an owned variant is never charged twice.
        assertEquals(120, backend.credits("dev01"))
        assertEquals(mapOf("Light theme" to "gems"), owned("dev01"))
    }

    /** MD3: money buys a variant through Play Billing. */
    @Test
    fun buyWithMoney() {
        signedInAs("dev01")
        installedFromPlayStore()
        launch()
        openTemplates()
        // The succeed flag is global; finally resets it so later tests do not inherit purchases
        // that always succeed.
        BillingClient.setPurchaseSucceedsForTest(true)
        try {
            click(variant("Dark theme").findViewById<View>(R.id.buy))
            assertEquals("https://www.canva.com/design/example-dark-templates", shared())
        } finally {
            BillingClient.setPurchaseSucceedsForTest(false)
        }
        assertEquals(mapOf("Dark theme" to "play"), owned("dev01"))
        // A money purchase leaves the 50 starting credits untouched.
        assertEquals(50, backend.credits("dev01"))
    }
}
