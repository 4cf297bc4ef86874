/*
 * Clears liveMyApps to null when the user's apps could not be loaded, and reports nothing else.
 */
package com.zalrotix.pro.utils.viewModel

import kotlinx.coroutines.CoroutineScope

internal class MyAppsFailure(
    private val viewModel: ApiCallViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.liveMyApps.value = null
    }
}
