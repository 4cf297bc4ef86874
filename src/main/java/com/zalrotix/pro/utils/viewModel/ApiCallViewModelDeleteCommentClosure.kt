/*
 * Sends a comment-deletion request body on the IO dispatcher and reports the outcome through a
 * boolean callback. Only a successful response passes the callback to DeleteCommentDone on the
 * Main dispatcher, while every failure path calls it with false on whatever dispatcher invoke runs
 * on.
 */
package com.zalrotix.pro.utils.viewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

internal class ApiCallViewModelDeleteCommentClosure(
    private val callback: (isSuccess: Boolean) -> Unit,
    private val viewModel: ApiCallViewModel,
    private val requestBody: RequestBody
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val startTime = System.currentTimeMillis()
            val response = withContext(
                Dispatchers.IO,
                DeleteCommentRequest(viewModel, requestBody)
            )
            // A failure thrown while finishing on Main is reported as false here, without reaching
            // the outer handler, so no stack trace is printed.
            if (response.isSuccessful) try {
                withContext(Dispatchers.Main, DeleteCommentDone(callback))
            } catch (e: Exception) {
                callback(false)
            }
            else {
                callback(false)
            }
            val elapsedTime = System.currentTimeMillis() - startTime
        } catch (e: Exception) {
            e.printStackTrace()
            callback(false)
        }
    }
}
