/*
 * Requests one user's apps through the recently-added list endpoint with &userId= appended;
 * because userId is nullable, a null id is sent as the text null.
 */
package com.zalrotix.pro.utils.viewModel

import com.zalrotix.pro.utils.api.APIservice
import com.zalrotix.pro.utils.api.model.ListOfAppsModel
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

internal class MyAppsRequest(
    private val viewModel: ApiCallViewModel,
    private val userId: String?
) : suspend (CoroutineScope) -> Response<ListOfAppsModel> {

    override suspend fun invoke(scope: CoroutineScope): Response<ListOfAppsModel> {
        return APIservice(viewModel.baseUrl).getRecentlyAddedResponse(viewModel.apiUrl.myApps() + "&userId=$userId")
    }
}
