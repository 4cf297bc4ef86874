/*
 * Sends a like-comment request for one app, user and comment and reports the outcome through the
 * Boolean callback. The class is itself a suspend function taking a CoroutineScope, so a caller
 * launches it. The network call runs on the IO dispatcher, and the callback runs back in the
 * caller's context.
 */
package com.zalrotix.pro.utils.viewModel

import com.zalrotix.pro.utils.api.APIservice
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ApiCallViewModelLikeCommentClosure(
    private val function:(isSuccess : Boolean) -> Unit,private val model : ApiCallViewModel,
    private val appId : String,
    private val userId : String,
    private val commentId : String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope : CoroutineScope) {
        try {
            val apiCallStart = System.currentTimeMillis()
            val response = withContext(Dispatchers.IO){
                APIservice.invoke(model.baseUrl).likeCommentResponse("${model.apiUrl.likeComment()}&appId=$appId&userId=$userId&commentId=$commentId")
            }
            if (response.isSuccessful) {
                response.body()?.let {
                    // Only this exact message counts as success. A successful response with any
                    // other message, or with a null body, reports false.
                    if (it.message == "Comment liked.") {
                        function(true)
                    }else{
                        function(false)
                    }
                } ?: function(false)
            } else {
                function(false)
            }

            val apiCallEnd = System.currentTimeMillis()

        } catch (e: Exception) {
            e.printStackTrace()
            // A cancelled call gets no callback, and any other exception reports false.
            if (e !is CancellationException) function(false)
        }
    }
}
