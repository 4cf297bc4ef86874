package com.zalrotix.pro.utils.viewModel

import com.zalrotix.pro.utils.api.APIservice
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.system.measureTimeMillis

internal class ApiCallViewModelCheckSecondCommentClosure(
    private val function: (Boolean) -> Unit,
    private val viewModel: ApiCallViewModel,
    private val appId: String,
    private val userId: String
) : suspend (CoroutineScope) -> Unit {

    /**
     * The request runs on the IO dispatcher, but the callback runs on the caller's context. An
     * exception is printed and reported to the callback as false, unless a newer check cancelled
     * this one.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            measureTimeMillis {
                val response = withContext(Dispatchers.IO) {
                    val apIservices = APIservice(viewModel.baseUrl)
                    // appId and userId are appended unencoded, which assumes the secondComment()
                    // URL already has a query string.
                    val modifiedUrl = "${viewModel.apiUrl.secondComment()}&appId=$appId&userId=$userId"
                    apIservices.secondCommentResponse(modifiedUrl)
                }
                if (response.isSuccessful) {
                    val secondCommentModel = response.body()
                    if (secondCommentModel != null) {
                        function(secondCommentModel.message)
                    } else {
                        // A successful response with no body is reported as false, the same as an
                        // HTTP failure.
                        function(false)
                    }
                } else {
                    function(false)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            if (e !is CancellationException) function(false)
        }
    }
}
