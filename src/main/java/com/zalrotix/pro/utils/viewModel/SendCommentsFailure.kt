/*
 * Handles a failed comment send by storing false in postCommentResponseLiveData and printing the
 * exception's stack trace.
 */
package com.zalrotix.pro.utils.viewModel

internal class SendCommentsFailure(
    private val viewModel: ApiCallViewModel,
    private val e: Exception
) {

    fun run(){
        viewModel.postCommentResponseLiveData.value = false
        e.printStackTrace()
    }
}
