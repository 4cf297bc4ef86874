/*
 * Runs a login POST as a suspend function of a CoroutineScope, so an instance can be passed
 * straight to a coroutine builder. The request runs on the IO dispatcher, and its outcome is
 * reduced to one Boolean handed to the callback; a caught exception also gives false.
 */
package com.zalrotix.pro.utils.viewModel

import com.zalrotix.pro.utils.api.APIservice
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

internal class ApiCallViewModelUserLoginClosure(
    private val callback: (Boolean) -> Unit, // Callback function to return success/failure
    private val viewModel: ApiCallViewModel,
    private val requestBody: RequestBody,
) : suspend (CoroutineScope) -> Unit {

    //-------------posting task is here-------------------------
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val startTime = System.currentTimeMillis()
            //-----------------------------------call post login request-----------------------------------
            val response = withContext(Dispatchers.IO) {
                val apiService = APIservice.invoke(viewModel.baseUrl)
                apiService.userLoginResponse(viewModel.apiUrl.userLogin(), requestBody)
            }
            // Only the HTTP status decides the result, and the response body is never read.
            if (response.isSuccessful) {
                callback(true) // Success callback
            } else {
                callback(false) // Failure callback
            }
            val endTime = System.currentTimeMillis()

        } catch (e: Exception) {
            // This catch also takes CancellationException, so a cancelled coroutine still reports
            // false through the callback.
            e.printStackTrace()
            callback(false) // Failure callback on exception
        }
    }
}
