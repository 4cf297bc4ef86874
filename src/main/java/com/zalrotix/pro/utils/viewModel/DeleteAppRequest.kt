/*
 * Suspend block that posts the caller's request body to the deleteApp() address through a new
 * APIservice. It returns the raw response, so the caller decides what counts as success.
 */
package com.zalrotix.pro.utils.viewModel

import com.zalrotix.pro.utils.api.APIservice
import com.zalrotix.pro.utils.api.model.deleteAppModel.DeleteAppModel
import kotlinx.coroutines.CoroutineScope
import okhttp3.RequestBody
import retrofit2.Response

internal class DeleteAppRequest(
    private val viewModel: ApiCallViewModel,
    private val requestBody: RequestBody
) : suspend (CoroutineScope) -> Response<DeleteAppModel> {

    override suspend fun invoke(scope: CoroutineScope): Response<DeleteAppModel> {
        val apIservices = APIservice(viewModel.baseUrl)
        val modifiedApiUrl = viewModel.apiUrl.deleteApp()
        return apIservices.deleteAppResponse(modifiedApiUrl,requestBody)
    }
}
