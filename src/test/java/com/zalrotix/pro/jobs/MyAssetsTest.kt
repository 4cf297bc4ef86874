/*
 * Checks My Assets, reached from the Profile tab through Shopping's tab, ui and reach helpers once
 * the app is launched. A download recorded on the server before launch is listed with its share
 * button and inline video; with nothing owned, the empty state leads to the market.
 */
package com.zalrotix.pro.jobs

import android.widget.TextView
import com.zalrotix.pro.R
import com.zalrotix.pro.databinding.FragmentUserProfileBinding
import com.zalrotix.pro.databinding.MyAssetsLayoutBinding
import com.zalrotix.pro.testing.idleFor
import com.zalrotix.pro.testing.waitUntil
import com.zalrotix.pro.utils.myAssets.MobileMyAssetsAdapter
import org.junit.Assert.assertTrue
import org.junit.Test

class MyAssetsTest : Shopping() {

    private fun openMyAssets() {
        tab(activity.binding.bottomNavigation.profilePic, R.id.userProfile)
        click(ui<FragmentUserProfileBinding>().myAssetsText)
        reach(R.id.myAssets)
    }

    /** MY1: an asset the user got (here on another device) is listed. */
    @Test
    fun ownedAssets() {
        signedInAs("dev01")
        backend.call("zooblie/playstore/api/index.php?status=requestDownload_v4&id=1&user_id=dev01&withgem=20")
        launch()
        openMyAssets()
        val list = ui<MyAssetsLayoutBinding>().phoneDesignRecycler
        val share = row(list, "Phone frame pack").findViewById<TextView>(R.id.share)
        // The share label must be at least as wide as its measured text, so the word is not cut.
        assertTrue("Share beside the Canva button, its word whole", share.width >= share.paint.measureText(share.text.toString()))
        (list.adapter as MobileMyAssetsAdapter).playVideoAtPosition(0); idleFor(400)
        assertVideoInThumbnailPlace(list)
    }

    /** MY3: with nothing owned, the empty state leads to the store (market tab). */
    @Test
    fun emptyLeadsToStore() {
        signedInAs("dev01")
        launch()
        openMyAssets()
        val page = ui<MyAssetsLayoutBinding>()
        waitUntil("the empty state") { page.noResult.isShown }
        click(page.assetStore)
        reach(R.id.marketPlace)
    }
}
