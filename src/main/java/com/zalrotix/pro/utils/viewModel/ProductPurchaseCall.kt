/*
 * Confirms a product purchase with the server from a coroutine and passes the resulting credit
 * balance to the callback. The request runs on the IO dispatcher, and the shared userCredits is
 * updated before the callback reads it.
 */
package com.zalrotix.pro.utils.viewModel

import com.zalrotix.pro.utils.api.APIservice
import com.zalrotix.pro.utils.api.model.purchaseSuccessModel.PurchaseSuccessModel
import com.zalrotix.pro.utils.base.userCredits
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody
import retrofit2.Response

class ProductPurchaseCall(
    private val callback: (Int) -> Unit,
    private val model: ApiCallViewModel,
    private val body: RequestBody
) {
    suspend fun run() {
        try {
            // For tracking time consumption in a particular function
            val start = System.currentTimeMillis()

            val response: Response<PurchaseSuccessModel> = withContext(Dispatchers.IO) {
                APIservice.invoke(model.baseUrl).purchaseSuccessResponse(
                    model.apiUrl.productPurchase(),
                    body
                )
            }
            // The callback runs only for a successful status; error statuses and exceptions
            // produce no call.
            if (response.isSuccessful) {
                // If the body or its credits is null, the callback receives the unchanged balance.
                userCredits = response.body()?.credits ?: userCredits
                callback(userCredits)
            }

            val end = System.currentTimeMillis()

            val elapsedTime = end - start

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
