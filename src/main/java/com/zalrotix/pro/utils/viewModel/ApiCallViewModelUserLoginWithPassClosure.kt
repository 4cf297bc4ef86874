/*
 * Posts login data on the IO dispatcher and hands the parsed OurLoginModel to the callback, or
 * null when the status is unsuccessful or the body is missing. Unlike the Boolean login closure
 * beside it, a cancelled coroutine gets no callback: the CancellationException is printed and then
 * dropped.
 */
package com.zalrotix.pro.utils.viewModel

import com.zalrotix.pro.utils.api.APIservice
import com.zalrotix.pro.utils.api.model.ourLoginModel.OurLoginModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

internal class ApiCallViewModelUserLoginWithPassClosure(
    private val callback: (ourLoginResponse: OurLoginModel?) -> Unit,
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
                apiService.ourLoginResponse(viewModel.apiUrl.ourLogin(), requestBody)
            }
            // Checking body() for null here keeps the !! on the next line from throwing.
            if (response.isSuccessful && response.body() != null) {
                callback(response.body()!!)
            } else {
                callback(null)
            }
            val endTime = System.currentTimeMillis()

        } catch (e: Exception) {
            e.printStackTrace()
            // Any other caught exception, such as a failed connection, reports null so the caller
            // still gets an answer.
            if (e !is CancellationException) callback(null)
        }
    }
}
