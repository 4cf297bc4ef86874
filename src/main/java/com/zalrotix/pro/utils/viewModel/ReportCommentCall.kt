/*
 * Submits a comment report to the server from a coroutine and reports success or failure to a
 * Boolean callback. The request runs on the IO dispatcher. Success is delivered on the Main
 * dispatcher, while each failure is delivered in whatever context run was called from.
 */
package com.zalrotix.pro.utils.viewModel

import com.zalrotix.pro.utils.api.APIservice
import com.zalrotix.pro.utils.api.model.reportCommentModel.ReportCommentModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody
import retrofit2.Response

class ReportCommentCall(
    private val callback: (Boolean) -> Unit,
    private val model: ApiCallViewModel,
    private val body: RequestBody
) {
    suspend fun run() {
        try {
            // For tracking time consumption in a particular function
            val start = System.currentTimeMillis()

            val response: Response<ReportCommentModel> = withContext(Dispatchers.IO) {
                APIservice.invoke(model.baseUrl).reportCommentResponse(
                    model.apiUrl.reportComments(),
                    body
                )
            }
            if (!response.isSuccessful) {
                callback(false)
            } else {
                try {
                    // Switching to Main lets the callback touch UI state, and an exception thrown
                    // there by the callback is caught just below and turned into false.
                    withContext(Dispatchers.Main) {
                        callback(true)
                    }
                } catch (e: Exception) {
                    callback(false)
                }
            }

            val end = System.currentTimeMillis()

            val elapsedTime = end - start
        } catch (e: Exception) {
            // Request and parsing exceptions end here and are reported as false.
            e.printStackTrace()
            callback(false)
        }
    }
}
