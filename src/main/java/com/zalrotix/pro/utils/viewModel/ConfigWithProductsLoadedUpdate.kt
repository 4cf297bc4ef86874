package com.zalrotix.pro.utils.viewModel

import kotlinx.coroutines.CoroutineScope

/**
 * Same as ConfigLoadedUpdate, once the credit products are in: sets liveConfig to true before
 * calling back with true.
 */
internal class ConfigWithProductsLoadedUpdate internal constructor(
    private val viewModel: ApiCallViewModel,
    private val callback: (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {
    /**
     * ConfigLoad runs this on the main thread only after the latch has reached zero.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.liveConfig.value = true
        callback(true)
    }
}
