/*
 * Suspend block that fetches the completed apps list from completedApps() through a new APIservice
 * on the view model's base URL. It adds no parameters to that address.
 */
package com.zalrotix.pro.utils.viewModel

import com.zalrotix.pro.utils.api.APIservice
import com.zalrotix.pro.utils.api.model.CompletedAppsModel
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

internal class CompletedAppsRequest
internal constructor(
    private val viewModel: ApiCallViewModel
) : suspend (CoroutineScope) -> Response<CompletedAppsModel> {
    override suspend fun invoke(scope: CoroutineScope): Response<CompletedAppsModel> {
        return APIservice(viewModel.baseUrl).getCompletedAppsResponse(
            viewModel.apiUrl.completedApps()
        )
    }
}
