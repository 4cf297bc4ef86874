/*
 * Sends the user to an app's store page and later reminds them with a notification.
 * handleAppLaunch starts a coroutine on the IO dispatcher. In it, the caller's suspend callback
 * runs first, then the item's appUrl is opened as a view intent, and after a two-second delay a
 * notification is posted under the item's name and id. A separate helper turns a Google Groups
 * address into its web page URL.
 */
package com.zalrotix.pro.utils.urlValidator

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.zalrotix.pro.R
import com.zalrotix.pro.utils.api.model.RecentlyCreatedApiModelItem
import com.zalrotix.pro.utils.notification.NotificationHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object AppHandler {

    fun handleAppLaunch(
        context: Context,
        item: RecentlyCreatedApiModelItem,
        onAppOpened: suspend () -> Unit
    ) {
        // A new scope is made for each call and its job is not returned, so callers cannot cancel
        // or await this work.
        CoroutineScope(Dispatchers.IO).launch {
            onAppOpened()

            redirectToPlayStore(context, item.appUrl)

            // Give the Play Store a moment to open before showing the reminder
            delay(2000)

            // An empty instructions string selects the fixed reminder text. Any other value is
            // placed after the instructions label, separated by one space.
            if (item.instructions == "") {
                NotificationHelper.triggerNotification(
                    context,
                    item.appName,
                    context.getString(R.string.just_use_5_min),
                    item.appId
                )
            } else {
                NotificationHelper.triggerNotification(
                    context,
                    item.appName,
                    context.getString(R.string.instructions) + " " + item.instructions,
                    item.appId
                )
            }
        }
    }

    fun redirectToPlayStore(context: Context, url: String) {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(url)
        }
        context.startActivity(intent)
    }

    fun convertEmailToGoogleGroupUrl(email: String): String {
        if (!email.endsWith("@googlegroups.com")) {
            throw IllegalArgumentException("Invalid Google Groups email address")
        }
        val groupName = email.substringBefore("@")
        return "https://groups.google.com/g/$groupName"
    }
}
