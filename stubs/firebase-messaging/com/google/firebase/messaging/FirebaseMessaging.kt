// A plain stand-in of Firebase Messaging (com.google.firebase:firebase-messaging): there is no FCM service here,
// so the push token is made on this install and kept for it; a push reaches the app's service as a RemoteMessage.
package com.google.firebase.messaging

import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.IBinder
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import java.util.UUID

class FirebaseMessaging private constructor(private val prefs: SharedPreferences) {

    /** This install's push token: made at the first request, the same afterwards. */
    val token: Task<String>
        get() = Tasks.forResult(prefs.getString("token", null)
            ?: UUID.randomUUID().toString().also { prefs.edit().putString("token", it).apply() })

    companion object {
        @JvmStatic
        fun getInstance() = FirebaseMessaging(FirebaseApp.getInstance().applicationContext
            .getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE))
    }
}

abstract class FirebaseMessagingService : Service() {
    open fun onNewToken(token: String) {}
    open fun onMessageReceived(message: RemoteMessage) {}
    override fun onBind(intent: Intent?): IBinder? = null
}

/** A push as FCM hands it over: the sender's data keys, and FCM's own "gcm."/"google." keys (the notification block). */
class RemoteMessage(private val bundle: Bundle) {

    val data: Map<String, String>
        get() = bundle.keySet().filter { !it.startsWith("gcm.") && !it.startsWith("google.") && it !in setOf("from", "message_type", "collapse_key") }
            .mapNotNull { key -> bundle.getString(key)?.let { key to it } }.toMap()

    val notification: Notification?
        get() = if (bundle.getString("gcm.n.e") == "1") Notification(bundle.getString("gcm.n.title"), bundle.getString("gcm.n.body")) else null

    class Notification internal constructor(val title: String?, val body: String?)
}
