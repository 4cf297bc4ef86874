/*
 * Suspend block that marks the best tester request as failed by setting liveBestTesterFail to
 * true.
 */
package com.zalrotix.pro.utils.viewModel

import kotlinx.coroutines.CoroutineScope

internal class BestPlayerFailure(
    private val viewModel: ApiCallViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.liveBestTesterFail.value = true
    }
}
