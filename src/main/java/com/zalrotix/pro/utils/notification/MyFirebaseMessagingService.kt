package com.zalrotix.pro.utils.notification

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }

    /**
     * Only data messages carrying a non-empty appId and a notification block with both body and
     * title produce a notification; anything else is dropped silently.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        // Check if the message contains data payload
        if (remoteMessage.data.isNotEmpty()) {
            // Extract data from the payload
            val appId = remoteMessage.data["appId"].orEmpty()
            // The type and screenshotUrl values are read here but never passed on to the
            // notification.
            val type = remoteMessage.data["type"].orEmpty()
            val image = remoteMessage.data["image"].orEmpty()
            val screenshotUrl = remoteMessage.data["screenshotUrl"].orEmpty()

            // Proceed with other logic only if appId is not empty
            if (appId.isNotEmpty()) {
                // The title and body come from the notification block, not the data map, so a
                // data-only message never shows anything.
                remoteMessage.notification?.let {
                    it.body?.let { body ->
                        it.title?.let { title ->
                            // Trigger notification with appId and other provided parameters
                            NotificationHelper.triggerNotification(
                                applicationContext,
                                title,
                                body,
                                appId,
                                image
                            )
                        }
                    }
                }
            }
        }
    }
}
