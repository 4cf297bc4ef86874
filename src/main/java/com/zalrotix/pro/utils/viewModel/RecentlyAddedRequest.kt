/*
 * Fetches recently added apps with the URL exactly as apiUrl gives it, with no page or user
 * parameter, and returns the Retrofit response unread.
 */
package com.zalrotix.pro.utils.viewModel

import com.zalrotix.pro.utils.api.APIservice
import com.zalrotix.pro.utils.api.model.ListOfAppsModel
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

internal class RecentlyAddedRequest(
    private val viewModel: ApiCallViewModel
) : suspend (CoroutineScope) -> Response<ListOfAppsModel> {
    override suspend fun invoke(scope: CoroutineScope): Response<ListOfAppsModel> {
        val apiService = APIservice(viewModel.baseUrl)
        val urlBuilder = viewModel.apiUrl.recentlyAdded()
        return apiService.getRecentlyAddedResponse(urlBuilder)
    }
}
