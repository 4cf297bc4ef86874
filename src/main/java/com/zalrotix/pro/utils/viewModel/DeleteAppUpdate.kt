/*
 * Suspend block run after an app deletion. It sets liveDeleteApps to true, then shows a
 * notification naming the deleted app with its icon and the app_deleted text.
 */
package com.zalrotix.pro.utils.viewModel

import android.content.Context
import com.zalrotix.pro.R
import com.zalrotix.pro.utils.api.model.RecentlyCreatedApiModelItem
import com.zalrotix.pro.utils.notification.NotificationHelper
import kotlinx.coroutines.CoroutineScope

internal class DeleteAppUpdate(
    private val viewModel: ApiCallViewModel,
    private val context: Context,
    private val item: RecentlyCreatedApiModelItem
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.liveDeleteApps.value = true
        NotificationHelper.triggerNotification(context, item.appName, context.getString(R.string.app_deleted), appIcon = item.appIcon)
    }
}
