/*
 * Suspend block that looks up the store price of one gallery detail item. Once billing returns
 * product details, it appends a GalleryDetailPageRes with the decoded description to the given
 * list.
 */
package com.zalrotix.pro.utils.viewModel

import com.zalrotix.pro.utils.api.model.galleryDetailModel.Result
import com.zalrotix.pro.utils.assetStore.GalleryDetailPageRes
import com.zalrotix.pro.utils.base64.TextFormatter
import com.zalrotix.pro.utils.purchase.BillingManagerOneTimePurchase
import kotlinx.coroutines.CoroutineScope

import kotlinx.coroutines.delay

internal class GalleryDetailPriceQuery(
    private val billingManager: BillingManagerOneTimePurchase,
    private val item: Result,
    private val responseData: ArrayList<GalleryDetailPageRes>
) : suspend (CoroutineScope) -> Unit {
    /**
     * Waits 50 ms, then queries with the trimmed google_pid, while the stored record keeps the
     * untrimmed value.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        delay(50)
        billingManager.queryProductDetails(item.google_pid.trim()) { productDetail ->
            if(productDetail != null){
                // Nothing is added when billing returns no details, and a missing one-time offer
                // shows "Buy" as the price. The add happens only inside the callback.
                responseData.add(GalleryDetailPageRes(item.product_sub_id,
                    item.google_pid,
                    item.product_gem.toInt(),
                    item.product_video_url,
                    item.product_name,
                    TextFormatter.base64ToString(item.product_description),
                    productDetail.oneTimePurchaseOfferDetails?.formattedPrice
                    ?: "Buy",
                    item.product_thumb_images))
            }
        }
    }
}
