/*
 * Clears mobileAssetsLiveData to null after a failed asset fetch and prints the exception's stack
 * trace.
 */
package com.zalrotix.pro.utils.viewModel

import kotlinx.coroutines.CoroutineScope

internal class MobileAssetsFailure(
    private val viewModel: ApiCallViewModel,
    private val e: Exception
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.mobileAssetsLiveData.value = null
        e.printStackTrace()
    }
}
