/*
 * Suspend block that hands a list of completed app records to liveCompletedApps, assigning the
 * list as given rather than a copy.
 */
package com.zalrotix.pro.utils.viewModel

import com.zalrotix.pro.utils.api.model.RecentlyCreatedApiModelItem
import kotlinx.coroutines.CoroutineScope
import java.util.ArrayList

internal class CompletedAppsUpdate internal constructor(
    private val viewModel: ApiCallViewModel,
    private val responseData: ArrayList<RecentlyCreatedApiModelItem>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.liveCompletedApps.value = responseData
    }
}
