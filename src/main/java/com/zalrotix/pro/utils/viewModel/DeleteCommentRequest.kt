/*
 * Suspend block that posts the caller's request body to the deleteComments() address through a new
 * APIservice. It returns the raw response for the caller to check.
 */
package com.zalrotix.pro.utils.viewModel

import com.zalrotix.pro.utils.api.APIservice
import com.zalrotix.pro.utils.api.model.DeleteCommentModel
import kotlinx.coroutines.CoroutineScope
import okhttp3.RequestBody
import retrofit2.Response

internal class DeleteCommentRequest(
    private val viewModel: ApiCallViewModel,
    private val requestBody: RequestBody
) : suspend (CoroutineScope) -> Response<DeleteCommentModel> {

    override suspend fun invoke(scope: CoroutineScope): Response<DeleteCommentModel> {
        val apIservices = APIservice(viewModel.baseUrl)
        val modifiedApiUrl = viewModel.apiUrl.deleteComments()
        return apIservices.deleteCommentResponse(modifiedApiUrl,requestBody)
    }
}
