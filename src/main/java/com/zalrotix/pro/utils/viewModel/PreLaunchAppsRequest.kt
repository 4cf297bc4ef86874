/*
 * Fetches one page of pre-launch apps by adding &page= to the pre-launch URL (page 3 adds
 * &page=3), reusing the list endpoint that recently added apps use.
 */
package com.zalrotix.pro.utils.viewModel

import com.zalrotix.pro.utils.api.APIservice
import com.zalrotix.pro.utils.api.model.ListOfAppsModel
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

internal class PreLaunchAppsRequest(
    private val viewModel: ApiCallViewModel,
    private val page: Int
) : suspend (CoroutineScope) -> Response<ListOfAppsModel> {
    override suspend fun invoke(scope: CoroutineScope): Response<ListOfAppsModel> {
        val apiService = APIservice(viewModel.baseUrl)
        val urlBuilder = viewModel.apiUrl.preLaunchApps() + "&page=$page"
        return apiService.getRecentlyAddedResponse(urlBuilder)
    }
}
