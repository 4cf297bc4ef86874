package com.zalrotix.pro.utils.notification

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper

import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import com.zalrotix.pro.R
import com.zalrotix.pro.utils.base.MainActivity

object NotificationHelper {

    // Define the Notification Channel ID and Name
    private const val CHANNEL_ID = "1101"
    private const val CHANNEL_NAME = "AppDadz Notifications"
    private const val CHANNEL_DESCRIPTION = "General notifications for AppDadz"

    // The icon loads in progress (main thread only)
    private val loadingIcons = mutableSetOf<Target>()

    // Function to fetch sound URI
    private fun getSoundUri(context: Context): Uri {
        return Uri.parse("android.resource://${context.packageName}/${R.raw.notification}")
    }

    // Create Notification Channel
    fun createNotificationChannel(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager =
                context.getSystemService(NotificationManager::class.java)

            // Channel settings such as sound and importance cannot be changed once the channel
            // exists, so an existing channel is left as it is.
            if (notificationManager?.getNotificationChannel(CHANNEL_ID) != null) return

            val audioAttributes = AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build()

            val channel = NotificationChannel(
                CHANNEL_ID,
                CHANNEL_NAME,
                NotificationManager.IMPORTANCE_HIGH
            ).apply {
                description = CHANNEL_DESCRIPTION
                // On Android 8+ the channel sound is the one that plays; the builder's setSound
                // only applies on older versions.
                setSound(getSoundUri(context), audioAttributes)
            }

            notificationManager?.createNotificationChannel(channel)
        }
    }

    // Function to trigger a custom notification
    fun triggerNotification( context: Context, heading: String, description: String, appId: String="", appIcon: String="") {
        // The millisecond clock truncated to Int serves as both the notification id and the
        // PendingIntent request code, so two notifications posted in the same millisecond share an
        // id and the later one replaces the earlier.
        val notificationId = System.currentTimeMillis().toInt()

        // Creating the channel first is required because on Android 8+ a notification posted to a
        // missing channel is not shown.
        createNotificationChannel(context)

        // Create an intent to navigate to the appropriate screen when the notification is clicked
        val intent = Intent(context, MainActivity::class.java).apply {
            putExtra("appId", appId)  // Pass the appId as an extra
            // CLEAR_TOP with SINGLE_TOP reuses a running MainActivity, which then receives the
            // appId through onNewIntent instead of being recreated.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }

        // Create a PendingIntent
        val pendingIntent: PendingIntent = PendingIntent.getActivity(
            context, notificationId, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )



        // Build notification
        val notificationBuilder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.notify)
            .setContentTitle(heading)
            .setContentText(description)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setOnlyAlertOnce(false)
            .setContentIntent(pendingIntent)  // Set the PendingIntent
            .setSound(getSoundUri(context))
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())

        val notificationManager = NotificationManagerCompat.from(context)

        // Load app icon only if appIcon is not empty
        if (appIcon.isNotEmpty()) {
            // Picasso's into() with a Target must be called on the main thread, and this method
            // may be called from the messaging service's worker thread.
            val handler = Handler(Looper.getMainLooper())
            handler.post {
                Picasso.get()
                    .load(appIcon)
                    .resize(48, 48)  // Set desired width and height (e.g., 48x48 for notification icon)
                    .centerInside()
                    .into(object : Target {
                        // Picasso holds the Target only weakly, so it is kept in loadingIcons
                        // until one of the callbacks runs.
                        override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                            loadingIcons.remove(this)
                            sendNotification(context, notificationManager, notificationId, notificationBuilder, bitmap)
                        }

                        // A failed icon load still posts the notification, just without a large
                        // icon.
                        override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
                            loadingIcons.remove(this)
                            sendNotification(context, notificationManager, notificationId, notificationBuilder)
                        }

                        override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
                    }.also { loadingIcons.add(it) })
            }
        } else {
            // If appIcon is empty, send notification without an icon
            sendNotification(context, notificationManager, notificationId, notificationBuilder)
        }
    }

    // Helper function to send notification with or without loaded icon
    private fun sendNotification(
        context: Context,
        notificationManager: NotificationManagerCompat,
        notificationId: Int,
        notificationBuilder: NotificationCompat.Builder,
        bitmap: Bitmap? = null
    ) {
        bitmap?.let {
            notificationBuilder.setLargeIcon(it)  // Set the large icon (app icon)
        }
        // Without POST_NOTIFICATIONS the notification is skipped silently; below Android 13 that
        // permission is granted at install time.
        if (ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            notificationManager.notify(notificationId, notificationBuilder.build())
        }
    }

    // Function to check and request notification permission (for Android 13+)
    fun checkAndRequestNotificationPermission(
        context: Context,
        requestPermissionLauncher: ActivityResultLauncher<String>
    ) {
        // Runtime permission for posting notifications exists only from Android 13, so older
        // versions never ask.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { // Android 13+
            if (ContextCompat.checkSelfPermission(
                    context, Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }
}
