/*
 * Turns a comment upload's Retrofit response into true or false on postCommentResponseLiveData.
 */
package com.zalrotix.pro.utils.viewModel

import com.zalrotix.pro.utils.api.model.postCommentModel.PostCommentModel

import retrofit2.Response

internal class PostCommentResultUpdate(
    private val response: Response<PostCommentModel>,
    private val viewModel: ApiCallViewModel
) {

    fun run(){
        // isSuccessful holds only for codes 200 to 299, so a 404 stores false.
        if (response.isSuccessful) {
            viewModel.postCommentResponseLiveData.value = true
        } else {
            viewModel.postCommentResponseLiveData.value = false
        }
    }
}
