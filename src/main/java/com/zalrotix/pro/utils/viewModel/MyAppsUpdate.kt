/*
 * Replaces liveMyApps with the user's loaded app list; MyAppsFailure sets this same field to null
 * instead.
 */
package com.zalrotix.pro.utils.viewModel

import com.zalrotix.pro.utils.api.model.RecentlyCreatedApiModelItem
import kotlinx.coroutines.CoroutineScope

internal class MyAppsUpdate(
    private val viewModel: ApiCallViewModel,
    private val responseData: ArrayList<RecentlyCreatedApiModelItem>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.liveMyApps.value = responseData
    }
}
