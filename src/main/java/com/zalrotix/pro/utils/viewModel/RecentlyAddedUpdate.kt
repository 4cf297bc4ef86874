/*
 * Replaces liveRecentlyAdded with a fetched list of recently added app items, leaving any further
 * handling to its observers.
 */
package com.zalrotix.pro.utils.viewModel

import com.zalrotix.pro.utils.api.model.RecentlyCreatedApiModelItem
import kotlinx.coroutines.CoroutineScope

internal class RecentlyAddedUpdate(
    private val viewModel: ApiCallViewModel,
    private val responseData: ArrayList<RecentlyCreatedApiModelItem>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.liveRecentlyAdded.value=responseData
    }
}
