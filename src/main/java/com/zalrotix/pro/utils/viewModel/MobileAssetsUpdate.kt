/*
 * Turns a mobile asset store response into the list of MobileAssetList items that
 * mobileAssetsLiveData carries. Each result whose productID is free_no_money is added right away
 * with the label Buy. Every other result first goes through the billing manager, which initialises
 * its client and looks the product up. That result is added from the lookup callback, labelled
 * with the store's formatted one-time price, or Buy when the product has no one-time offer. The
 * list object is then set on mobileAssetsLiveData, and an unsuccessful response sets null instead.
 */
package com.zalrotix.pro.utils.viewModel

import com.zalrotix.pro.utils.api.model.assetStoreModel.AssetStoreMobileModel
import com.zalrotix.pro.utils.assetStore.MobileAssetList
import com.zalrotix.pro.utils.purchase.BillingManager
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

internal class MobileAssetsUpdate(
    private val response: Response<AssetStoreMobileModel>,
    private val viewModel: ApiCallViewModel,
    private val billingManager: BillingManager
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (response.isSuccessful) {
            val organizeData: ArrayList<MobileAssetList> = ArrayList()
            organizeData.clear()

            // A null body or a null results list adds nothing, so a successful but empty response
            // still publishes an empty list rather than null.
            response.body()?.results?.forEach { result ->
                if (result.productID == "free_no_money") {
                    organizeData.add(
                        MobileAssetList(
                            result.heading,
                            result.subheading,
                            result.imageList as ArrayList<String>,
                            result.id,
                            result.gemCost,
                            result.productID,
                            "Buy",
                        )
                    )
                } else {
                    // Paid assets are listed once their store price is known
                    billingManager.initBillingClient {
                        // The product id is trimmed before the lookup; when the lookup yields null
                        // details, that product is left out of the list entirely.
                        billingManager.queryProductDetails(
                            result.productID.trim()
                        ) { productDetails ->
                            if (productDetails != null) {
                                organizeData.add(
                                    MobileAssetList(
                                        result.heading,
                                        result.subheading,
                                        result.imageList as ArrayList<String>,
                                        result.id,
                                        result.gemCost,
                                        result.productID,
                                        productDetails.oneTimePurchaseOfferDetails?.formattedPrice
                                            ?: "Buy"
                                    )
                                )
                            }
                        }
                    }
                }
            }

            viewModel.mobileAssetsLiveData.value = organizeData
        } else {
            viewModel.mobileAssetsLiveData.value = null
        }
    }
}
