/*
 * Suspend block that only reports success by calling the callback with true; it carries no
 * response data.
 */
package com.zalrotix.pro.utils.viewModel

import kotlinx.coroutines.CoroutineScope

internal class DeleteCommentDone(
    private val callback: (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope)
    {
        callback(true)
    }
}
