/*
 * Asks for one app's progress by appending the id to the progress URL under the key appid, then
 * returns the raw response for the caller to check.
 */
package com.zalrotix.pro.utils.viewModel

import com.zalrotix.pro.utils.api.APIservice
import com.zalrotix.pro.utils.api.model.progressOfApp.ProgressOfApp
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

internal class ProgressOfAppRequest(
    private val viewModel: ApiCallViewModel,
    private val appId: String
) : suspend (CoroutineScope) -> Response<ProgressOfApp> {
    override suspend fun invoke(scope: CoroutineScope): Response<ProgressOfApp> {
        val apiService = APIservice(viewModel.baseUrl)
        val urlBuilder = viewModel.apiUrl.fetchProgress() + "&appid=$appId"
        return apiService.fetchProgressResponse(urlBuilder)
    }
}
