/*
 * Replaces the view model's liveHighCredits with a fetched list of high-credit app items, leaving
 * any further handling to its observers.
 */
package com.zalrotix.pro.utils.viewModel

import com.zalrotix.pro.utils.api.model.RecentlyCreatedApiModelItem
import kotlinx.coroutines.CoroutineScope
import java.util.ArrayList

internal class HighCreditAppsUpdate(private val model : ApiCallViewModel, private val responseData : ArrayList<RecentlyCreatedApiModelItem>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope : CoroutineScope) {
        model.liveHighCredits.value = responseData
    }
}
