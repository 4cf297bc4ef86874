/*
 * Sends a flag request for one app's comment as a suspendable closure and reports the outcome
 * through the Boolean callback: true only for a successful HTTP response with a non-null body
 * whose status is true, false otherwise.
 */
package com.zalrotix.pro.utils.viewModel

import com.zalrotix.pro.utils.api.APIservice
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ApiCallViewModelFlagCommentClosure internal constructor(
    private val function: (Boolean) -> Unit,
    private val viewModel: ApiCallViewModel,
    private val appID: String,
    private val commentID: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val start = System.currentTimeMillis()
            // The request runs on the IO dispatcher, and the callback then runs back in the
            // caller's coroutine context.
            val call = withContext(Dispatchers.IO) {
                APIservice(viewModel.baseUrl).flagCommentResponse(
                    viewModel.apiUrl.flagComment() + "&appId=$appID&commentId=$commentID"
                )
            }
            try {
                if (call.isSuccessful) {
                    val responseData = call.body()
                    if (responseData != null) {
                        if (responseData.status) {
                            function(true)
                        } else {
                            function(false)
                        }
                    } else {
                        function(false)
                    }
                } else {
                    function(false)
                }
                val end = System.currentTimeMillis()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            // If the request itself throws, the error is only printed and the callback is never
            // called, so the caller gets no result.
            e.printStackTrace()
        }
    }
}
