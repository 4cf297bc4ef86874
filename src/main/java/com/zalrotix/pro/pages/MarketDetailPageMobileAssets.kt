/*
 * Shows one batch of gallery assets on the market detail page. After a one-second delay it hides
 * loading and fires the asset-explored achievement. It then either seeds the adapter or appends a
 * page.
 */
package com.zalrotix.pro.pages

import androidx.navigation.fragment.findNavController
import com.zalrotix.pro.R
import com.zalrotix.pro.utils.achievements.AchievementManager
import com.zalrotix.pro.utils.assetStore.GalleryDetailPageRes
import kotlinx.coroutines.delay

internal suspend fun MarketDetailPage.showMobileAssets(data: ArrayList<GalleryDetailPageRes>?) {
        delay(1000)
        hideLoading()

        // shows the asset explored achievement
        AchievementManager.userAssetExplored(requireActivity(), binding.root, picasso) {
            findNavController().navigate(R.id.achievements, null, navOptions)
        }

        // The achievement still fires before this check, even when data is null or the view is
        // gone.
        if (data == null || _binding == null) {
            return
        }

        // The first batch becomes the list handed to the adapter.
        if (galleryDetailOverall == null) {
            // for initial loading
            galleryDetailOverall = data
            adapterOrder.submitList(galleryDetailOverall!!)
            waitPagenation = true
        } else {
            // pagenation
            val insertStart = galleryDetailOverall!!.size
            galleryDetailOverall!!.addAll(data)
            adapterOrder.notifyItemRangeInserted(
                insertStart,
                data.size
            )
            waitPagenation = true
        }
}
