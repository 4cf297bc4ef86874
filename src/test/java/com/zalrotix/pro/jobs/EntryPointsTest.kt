package com.zalrotix.pro.jobs

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.zalrotix.pro.R
import com.zalrotix.pro.testing.AppTest
import com.zalrotix.pro.testing.idleFor
import com.zalrotix.pro.testing.waitUntil
import com.zalrotix.pro.utils.base.MainActivity
import com.zalrotix.pro.utils.notification.MyFirebaseMessagingService
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Tests for the ways into the app: the first-run intro, pushes and the notifications they post,
 * the push token, and the "1AS" assets-store id.
 */
class EntryPointsTest : AppTest() {

    /** A push as FCM hands it over: data keys plus a notification block (title, body). */
    private fun push(appId: String, title: String?, image: String? = null) = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        .onMessageReceived(RemoteMessage(Bundle().apply {
            putString("appId", appId)
            image?.let { putString("image", it) }
            // Without a title no notification block is added, so the message carries data keys
            // only and must post nothing.
            if (title != null) {
                putString("gcm.n.e", "1"); putString("gcm.n.title", title); putString("gcm.n.body", "Open it")
            }
        }))

    /** Tapping the newest local notification: its intent reaches the running MainActivity. */
    private fun tapNotification() {
        // last() takes the most recently posted notification, so an earlier one from the same test
        // is never the one tapped.
        val notification = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.last()
        // newIntent hands the intent to the activity already running; the cold-start path is
        // covered separately in assetsStoreLink.
        controller.newIntent(shadowOf(notification.contentIntent).savedIntent)
    }

    /**
     * The intro: a first run opens on the story (the graph's start destination); its last page
     * marks it shown and goes on to the Dashboard, and later runs leave it out.
     */
    @Test
    fun introOnTheFirstRunOnly() {
        launch(introSeen = false)
        val intro = activity.navController.graph.startDestinationId
        assertEquals(intro, activity.navController.currentDestination?.id)
        assertTrue(shows(context.getString(R.string.two_developers)))
        // Six taps must reach the last intro page; this count has to follow the number of pages.
        // The idle lets each page change settle before the next lookup of nextButton.
        repeat(6) {
            click(activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!
                .childFragmentManager.primaryNavigationFragment!!.requireView().findViewById(R.id.nextButton))
            idleFor(1000)
        }
        assertEquals(R.id.dashboard, activity.navController.currentDestination?.id)
        assertTrue(prefs.getBoolean("introShown", false))
        // introSeen is false again, so only the saved "introShown" preference can leave the intro
        // out of the back stack.
        launch(introSeen = false) // the next run, with what the intro saved
        assertTrue(activity.navController.currentBackStack.value.none { it.destination.id == intro })
    }

    /** A push about an app becomes a notification; tapping it opens the app's detail page from the server. */
    @Test
    fun pushNotificationOpensTheAppsDetailPage() {
        backend.signUp("dev01")
        val appId = backend.uploadApp("dev01", "Sky Notes")
        allowNotifications()
        launch()
        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))
        push(appId, null)
        // A data-only push must not post a notification.
        assertEquals(0, notifications.size())
        push(appId, "New comment on Sky Notes")
        assertEquals("New comment on Sky Notes", shadowOf(notifications.allNotifications.single()).contentTitle)
        tapNotification()
        val detail = BottomSheetBehavior.from(activity.binding.detailPage.bottomSheetDetail)
        waitUntil("the detail page") { detail.state != BottomSheetBehavior.STATE_HIDDEN && activity.binding.detailPage.appName.text == "Sky Notes" }
    }

    /** A push with an image: its notification shows once Picasso has loaded the image, as its large icon. */
    @Test
    fun pushWithAnImage() {
        allowNotifications()
        val png = File(context.cacheDir, "screenshot.png")
        png.outputStream().use { Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))
        push("42", "New screenshot", Uri.fromFile(png).toString())
        waitUntil("the notification") { System.gc(); notifications.size() == 1 }
        // Point (24, 24) lies well inside the 96×96 all-red bitmap, so a scaled large icon still
        // reads red there.
        assertEquals(Color.RED, notifications.allNotifications.single().getLargeIcon().bitmap.getPixel(24, 24))
    }

    /** After sign-in the server holds this install's push token for the user (the token is sent at each start). */
    @Test
    fun pushTokenIsStoredForTheUser() {
        signedInAs("tester01")
        launch()
        // result is read directly, so the token task must already have completed under the test
        // setup.
        val token = FirebaseMessaging.getInstance().token.result
        waitUntil("the push token") {
            // Exactly one entry: sending the same token again at a later start must not add a
            // second one.
            JSONObject(backend.call("test/fcm_tokens?userId=tester01").second).getJSONArray("tokens").let { it.length() == 1 && it.getString(0) == token }
        }
    }

    /** The "1AS" id opens the assets store, both for a notification tapped while the app runs and on a cold start. */
    @Test
    fun assetsStoreLink() {
        allowNotifications()
        launch()
        push("1AS", "New templates")
        tapNotification()
        waitUntil("the assets store") { activity.navController.currentDestination?.id == R.id.assetsStore2 }
        // A fresh activity built with the "1AS" extra is the cold start; reassigning controller
        // makes later uses of activity refer to it.
        controller = Robolectric.buildActivity(MainActivity::class.java, Intent(context, MainActivity::class.java).putExtra("appId", "1AS")).setup()
        waitUntil("the assets store on a cold start") { activity.navController.currentDestination?.id == R.id.assetsStore2 }
    }
}
