/*
 * Suspend block, run by ConfigLoad on the main dispatcher when no credit products are listed, that
 * marks the config loaded.
 */
package com.zalrotix.pro.utils.viewModel

import kotlinx.coroutines.CoroutineScope

internal class ConfigLoadedUpdate internal constructor(
    private val viewModel: ApiCallViewModel,
    private val callback: (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Set before the callback, so code reacting to true already sees liveConfig as true.
        viewModel.liveConfig.value = true
        callback(true)
    }
}
