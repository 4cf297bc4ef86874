/*
 * Suspend block that fetches best tester data from the bestTester() address through a new
 * APIservice on the view model's base URL.
 */
package com.zalrotix.pro.utils.viewModel

import com.zalrotix.pro.utils.api.APIservice
import com.zalrotix.pro.utils.api.model.bestplayerModel.BestPlayerModel
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

internal class BestPlayerRequest(
    private val viewModel: ApiCallViewModel
) : suspend (CoroutineScope) -> Response<BestPlayerModel> {
    override suspend fun invoke(scope: CoroutineScope): Response<BestPlayerModel> =
        APIservice(viewModel.baseUrl).getBestPlayerResponse(viewModel.apiUrl.bestTester())
}
