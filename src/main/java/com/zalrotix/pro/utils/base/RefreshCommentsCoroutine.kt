/*
 * Waits one second, then reloads the activity's comments by calling fetchComments(true).
 */
package com.zalrotix.pro.utils.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class RefreshCommentsCoroutine(private val activity: MainActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(1000)
        activity.fetchComments(true)
    }
}
