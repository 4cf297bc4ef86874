/*
 * Uploads a comment with its device and position details. run() gets a service for the view
 * model's baseUrl and returns the Retrofit response unchecked, so the caller must inspect it.
 */
package com.zalrotix.pro.utils.viewModel

import com.zalrotix.pro.utils.api.APIservice
import com.zalrotix.pro.utils.api.model.postCommentModel.PostCommentModel

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response

internal class PostCommentRequest(
    private val viewModel: ApiCallViewModel,
    private val appId: RequestBody,
    private val userId: RequestBody,
    private val comment: RequestBody,
    private val screenshot: MultipartBody.Part?,
    private val mobileModel: RequestBody,
    private val uripath: RequestBody,
    private val position: RequestBody

) {

    suspend fun run(): Response<PostCommentModel> {
        val apiService = APIservice.invoke(viewModel.baseUrl)
        // Arguments go in constructor order, and screenshot may be null. Unlike the other
        // requests, no path from apiUrl is passed.
        return apiService.uploadComments(
            appId,
            userId,
            comment,
            screenshot,
            mobileModel,
            uripath,
            position
        )
    }
}
