/*
 * Suspend block that publishes a best player response body to liveBestTester.
 */
package com.zalrotix.pro.utils.viewModel

import com.zalrotix.pro.utils.api.model.bestplayerModel.BestPlayerModel
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

internal class BestPlayerUpdate(
    private val viewModel: ApiCallViewModel,
    private val response: Response<BestPlayerModel>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // body() is null for an unsuccessful response, so observers then receive null.
        viewModel.liveBestTester.value = response.body()
    }
}
