/*
 * Suspend block, passable straight to withContext, that fetches one app's details through a new
 * APIservice on the view model's base URL.
 */
package com.zalrotix.pro.utils.viewModel

import com.zalrotix.pro.utils.api.APIservice
import com.zalrotix.pro.utils.api.model.appDetailModel.AppDetailModel
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

internal class AppDetailRequest(
    private val viewModel: ApiCallViewModel,
    private val appID: String
) : suspend (CoroutineScope) -> Response<AppDetailModel> {
    /**
     * The appended part starts with &, extending the query already in appDetail(); for example,
     * appID 42 adds &appId=42.
     */
    override suspend fun invoke(scope: CoroutineScope): Response<AppDetailModel> =
        APIservice(viewModel.baseUrl).getAppDetailResponse(viewModel.apiUrl.appDetail()+"&appId=${appID}")
}
