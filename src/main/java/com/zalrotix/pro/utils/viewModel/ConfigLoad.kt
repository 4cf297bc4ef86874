/*
 * Loads the remote config and refills app-wide globals from it. ConfigRequest runs on
 * Dispatchers.IO. On success, the steps, product and gallery lists and the mail, video and cover
 * values are filled. When credit products are listed, the billing client is started and the thread
 * waits on a CountDownLatch until each credit product query has called back. Main-dispatcher
 * update blocks then set liveConfig and call back with true. An unsuccessful response only calls
 * back with false.
 */
package com.zalrotix.pro.utils.viewModel

import com.zalrotix.pro.utils.api.model.configModel.ConfigModelV2
import com.zalrotix.pro.utils.assetStore.BannerStructure
import com.zalrotix.pro.utils.base.gallerySlide
import com.zalrotix.pro.utils.base.googleGroupsEmail
import com.zalrotix.pro.utils.base.homeCoverUrl
import com.zalrotix.pro.utils.base.listOfProducts
import com.zalrotix.pro.utils.base.premiumReportPrice
import com.zalrotix.pro.utils.base.privateTesting
import com.zalrotix.pro.utils.base.private_w_report
import com.zalrotix.pro.utils.base.publicTesting
import com.zalrotix.pro.utils.base.public_w_report
import com.zalrotix.pro.utils.base.stepsData
import com.zalrotix.pro.utils.base.youTubeUrl
import com.zalrotix.pro.utils.purchase.BillingManager
import com.zalrotix.pro.utils.purchase.BuyCreditsStructure
import com.zalrotix.pro.utils.stepsRecycler.StepsModel
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ConfigLoad(
    private val billingManager: BillingManager,
    private val viewModel: ApiCallViewModel,
    private val callback: (Boolean) -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // ConfigRequest matches withContext's block type, so it is passed directly.
        val response = withContext(Dispatchers.IO, ConfigRequest(viewModel))
        if (response.isSuccessful) {
            // These are cleared only after a successful response, so a failed reload keeps the
            // previous data.
            stepsData.clear()
            listOfProducts.clear()

            // A null body leaves the fallbacks: the default group mail, empty URLs and no steps or
            // slides.
            val responseData = response.body()
            googleGroupsEmail =
                responseData?.uploadAppsInfo?.googleGroupsMail ?: "group-inbox@groups.example"

            responseData?.uploadAppsInfo?.slides?.forEach {
                stepsData.add(StepsModel(it.description, it.heading, it.image))
            }
            youTubeUrl = responseData?.uploadAppsInfo?.youTubeUrl ?: ""
            homeCoverUrl = responseData?.uploadAppsInfo?.coverUrl ?: ""

            responseData?.gallerySlide?.forEach {
                gallerySlide.add(BannerStructure(it))
            }


            // init billing manager and get product details

            val productCount = responseData?.purchaseCreditsList?.size ?: 0
            if (productCount != 0) {
                // One count per credit product. For example, three products give a count of three,
                // and await returns after the third callback.
                val countDownLatch = CountDownLatch(productCount)

                billingManager.initBillingClient { initProductDetails( responseData, billingManager, countDownLatch) }
                // Blocks the current thread, not just the coroutine, until the count reaches zero.
                countDownLatch.await()

                withContext(Dispatchers.Main, ConfigWithProductsLoadedUpdate(viewModel, callback))

            } else {
                withContext(Dispatchers.Main, ConfigLoadedUpdate(viewModel, callback))
            }
        } else {
            withContext(Dispatchers.Main) { callback(false) }
        }
    }
}


/**
 * First queries five fixed product ids, whose callbacks store formatted prices in globals, then
 * queries each credit product. Only the credit callbacks count the latch down, so the fixed prices
 * may arrive after the config is reported loaded.
 */
private fun initProductDetails(
        responseData: ConfigModelV2?, billingManager: BillingManager, countDownLatch: CountDownLatch,
    ) {

        mapOf(
            "premium_app" to { price: String -> premiumReportPrice = price },
            "private_testing" to { price: String -> privateTesting = price },
            "public_testing" to { price: String -> publicTesting = price },
            "private_with_report" to { price: String -> private_w_report = price },
            "public_with_report" to { price: String -> public_w_report = price },
        ).forEach { (productId, function) ->

            billingManager.queryProductDetails(productId) { productDetails ->
                function.invoke(productDetails?.oneTimePurchaseOfferDetails?.formattedPrice.toString())
            }
        }


        responseData?.purchaseCreditsList?.forEachIndexed { _, it ->
            try {
                billingManager.queryProductDetails(it.productId) { productDetails ->

                    if (productDetails != null) {
                        // An entry is added only when billing returns details; a missing offer
                        // gives "Buy" and 0 micros. Entries land in the order the callbacks
                        // arrive.
                        listOfProducts.add(
                            BuyCreditsStructure(it.iconUrl, it.heading, it.description, productDetails.oneTimePurchaseOfferDetails?.formattedPrice ?: "Buy",
                                it.productId, productDetails.oneTimePurchaseOfferDetails?.priceAmountMicros ?: 0)
                        )
                    }
                    // Counted down whether or not details came back, so an unknown product cannot
                    // hold the latch.
                    countDownLatch.countDown()
                }
            } catch (e: Exception) {
                // A throw from the query call still counts down, so await can return.
                countDownLatch.countDown()
            }
        }


    }
