/*
 * Suspend block that publishes an already parsed app record to the view model's liveAppDetail, as
 * the same object, not a copy.
 */
package com.zalrotix.pro.utils.viewModel

import com.zalrotix.pro.utils.api.model.RecentlyCreatedApiModelItem
import kotlinx.coroutines.CoroutineScope

internal class AppDetailUpdate(
    private val viewModel: ApiCallViewModel,
    private val responseData: RecentlyCreatedApiModelItem
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.liveAppDetail.value = responseData
    }
}
