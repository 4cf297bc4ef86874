/*
 * Suspend block that plays a tap vibration, then closes the activity's login sheet; the scope goes
 * unused.
 */
package com.zalrotix.pro.utils.base

import kotlinx.coroutines.CoroutineScope

internal class CloseLoginSheetCoroutine(
    private val activity: MainActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.hapticFeedbackUtils.triggerTapVibration()
        activity.closeLoginSheet()
    }
}
