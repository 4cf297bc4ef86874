/*
 * Clears myAssetsLiveData to null after a failed owned-assets fetch and prints the exception's
 * stack trace.
 */
package com.zalrotix.pro.utils.viewModel

import kotlinx.coroutines.CoroutineScope

internal class MyAssetsFailure(
    private val viewModel: ApiCallViewModel,
    private val e: Exception
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.myAssetsLiveData.value = null
        e.printStackTrace()
    }
}
