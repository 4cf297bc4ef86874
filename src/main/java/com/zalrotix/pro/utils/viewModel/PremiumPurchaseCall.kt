/*
 * Confirms a premium purchase with the server from a coroutine and passes the result to a Boolean
 * callback. The request runs on the IO dispatcher. On a successful status, the shared userCredits
 * is refreshed from the response body before the callback receives true.
 */
package com.zalrotix.pro.utils.viewModel

import com.zalrotix.pro.utils.api.APIservice
import com.zalrotix.pro.utils.api.model.purchaseSuccessModel.PurchaseSuccessModel
import com.zalrotix.pro.utils.base.userCredits
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody
import retrofit2.Response

class PremiumPurchaseCall(
    private val callback: (Boolean) -> Unit,
    private val model: ApiCallViewModel, private val body: RequestBody
) {
    suspend fun run() {
        try {
            // For tracking time consumption in a particular function
            val start = System.currentTimeMillis()

            // Retrofit returns HTTP error statuses as a Response rather than throwing, so those
            // cases reach the else branch and not the catch.
            val response: Response<PurchaseSuccessModel> = withContext(Dispatchers.IO) {
                val apIservice = APIservice.invoke(model.baseUrl)
                apIservice.purchaseSuccessResponse(model.apiUrl.premiumAppPurchase(), body)
            }
            if (response.isSuccessful) {
                // A null body or null credits keeps the current balance, while credits of 50 in
                // the body set userCredits to 50.
                userCredits = response.body()?.credits ?: userCredits
                callback(true)
            } else {
                callback(false)
            }

            val end = System.currentTimeMillis()

            val elapsedTime = end - start

        } catch (e: Exception) {
            // Network and parsing exceptions are reported as false, the same as a non-success
            // status.
            callback(false)
            e.printStackTrace()
        }
    }
}
