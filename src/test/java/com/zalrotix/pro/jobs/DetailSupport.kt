/*
 * Shared helpers for the detail-page and comment tests. They cover walking view trees, collecting
 * this activity's windows, opening app cards and finding comment rows. They also make screenshot
 * images, answer the image picker, read notifications and call the comment endpoints directly on
 * the test backend. The UI helpers poll with waitUntil until the view they need is shown and only
 * then click. openCard builds on tapCard and tapDayCell on row, while the Backend extensions
 * bypass the UI entirely.
 */
package com.zalrotix.pro.jobs

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zalrotix.pro.R
import com.zalrotix.pro.databinding.CommentsDesignBinding
import com.zalrotix.pro.testing.AppTest
import com.zalrotix.pro.testing.Backend
import com.zalrotix.pro.testing.idleFor
import com.zalrotix.pro.testing.waitUntil
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Base of the detail-page and comment job tests: their shared steps. */
abstract class DetailJobTest : AppTest() {

    companion object {
        const val ADMIN = "xOiqioHsrCdk2JTb3qWLpHvbvQC3"
        /**
         * Path prefix that the backend calls in these tests start with.
         */
        const val API = "zooblie/playstore/api/"
    }

    /**
     * Depth-first, pre-order and lazy: the view itself, then each child's subtree in child order,
     * so firstOrNull stops at the first match without visiting the rest.
     */
    fun View.all(): Sequence<View> = sequence {
        yield(this@all)
        if (this@all is ViewGroup) for (i in 0 until childCount) yieldAll(getChildAt(i).all())
    }

    /**
     * Hidden views with the same id are passed over; null when no shown one exists.
     */
    fun View.shown(id: Int): View? = all().firstOrNull { it.id == id && it.isShown }

    /** The root views of the activity's windows: itself, its dialogs, menus and tooltips. */
    @Suppress("UNCHECKED_CAST")
    fun windows(): List<View> {
        // Reflection into the framework's global window list, because the roots of dialogs, menus
        // and popups are not children of the activity's decor view.
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val roots = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
        // A root is kept if it is the decor view or if its context, unwrapped through
        // ContextWrapper base contexts, reaches this activity; windows of other activities are
        // dropped.
        return roots.toList().filter { root ->
            root === activity.window.decorView || generateSequence(root.context) { (it as? ContextWrapper)?.baseContext }.any { it === activity }
        }
    }

    /**
     * Flattens all of these windows, so text in a dialog or popup counts as well as text in the
     * activity.
     */
    fun windowTexts() = windows().flatMap { it.all() }.filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }

    /**
     * Both checks search every window by message id, because tooltips and snackbars may sit in
     * popup windows of their own.
     */
    fun tooltipShows(text: String) = windows().any { (it.shown(R.id.tvMessage) as TextView?)?.text == text }

    fun snackbarShows(text: String) = windows().any { (it.shown(R.id.snackbarText) as TextView?)?.text == text }

    /** Taps the card of [appName] on the Apps tab. */
    fun tapCard(appName: String) {
        click(activity.binding.bottomNavigation.appsItem)
        // Looked up once; its view may still be null while the tab loads, which the safe call
        // inside the wait tolerates.
        val page = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!
        var card: View? = null
        waitUntil("card of $appName") {
            card = page.view?.all()?.firstOrNull { it is TextView && it.isShown && it.text == appName }
            card != null
        }
        // The match is the name text, so parents are climbed until one has a click listener,
        // putting the tap on the card itself. If no ancestor is clickable, the cast fails at the
        // root.
        while (!card!!.hasOnClickListeners()) card = card!!.parent as View
        click(card!!)
    }

    fun openCard(appName: String) {
        tapCard(appName)
        // Checking the name as well keeps a sheet still expanded with a previous app from passing.
        waitUntil("detail page of $appName") {
            activity.detailPageState() == BottomSheetBehavior.STATE_EXPANDED && activity.binding.detailPage.appName.text == appName
        }
    }

    /** The comment row on the detail page that shows [text]. */
    fun row(text: String): CommentsDesignBinding {
        var row: View? = null
        waitUntil("comment '$text'") {
            // Only rows currently attached to the recycler are searched, so a comment scrolled off
            // screen is not found.
            val list = activity.binding.detailPage.commentsRecycler
            row = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { r ->
                r.all().any { it is TextView && it.isShown && it.text == text }
            }
            row != null
        }
        return CommentsDesignBinding.bind(row!!)
    }

    /** Taps the first shown view [id] in the day strip of the comment [text]. */
    fun tapDayCell(text: String, id: Int) {
        var cell: View? = null
        // row is called on every poll, so a row recycled between attempts is looked up afresh.
        waitUntil("day cell") { cell = row(text).screenshotDays.shown(id); cell != null }
        click(cell!!)
    }

    /** A screenshot with large plain text on it, as a PNG file in the app's cache dir. */
    fun screenshot(name: String, vararg lines: String): Uri {
        // White 720×1280 canvas. Lines are drawn bold at 72 px from x 40, the first baseline at
        // 300 and each next one 140 lower, e.g. the third line at 300 + 140·2 = 580.
        val bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap).apply { drawColor(Color.WHITE) }
        val paint = Paint().apply { color = Color.BLACK; textSize = 72f; typeface = Typeface.DEFAULT_BOLD; isAntiAlias = true }
        lines.forEachIndexed { i, line -> canvas.drawText(line, 40f, 300f + 140f * i, paint) }
        val file = File(context.cacheDir, "$name.png")
        // The same name overwrites the earlier file.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    /** Answers the image picker the app just opened with [uri]. */
    fun pick(uri: Uri) {
        val shadow = shadowOf(activity)
        var request: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        // Waits until the app starts an activity for result, then requires it to be a GET_CONTENT
        // picker and fails otherwise.
        waitUntil("image picker") { request = shadow.nextStartedActivityForResult; request != null }
        check(request!!.intent.action == Intent.ACTION_GET_CONTENT)
        // The picked uri goes back as the result's data, and idleFor then lets the app handle it
        // before the caller continues.
        shadow.receiveResult(request!!.intent, Activity.RESULT_OK, Intent().setData(uri))
        idleFor(50)
    }

    fun notifications(): List<Notification> =
        shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications

    /**
     * A missing extra makes the string "null" instead of throwing.
     */
    val Notification.title get() = extras.getCharSequence(Notification.EXTRA_TITLE).toString()
    val Notification.text get() = extras.getCharSequence(Notification.EXTRA_TEXT).toString()

    /** A comment posted from another device; answers its commentId. */
    fun Backend.comment(appId: String, userId: String, text: String, shot: Uri? = null, model: String = "Google • Pixel 7 • SDK 34"): String {
        // Without shot, uripath is empty and no screenshot part is sent; position is always 0.
        val form = MultipartBody.Builder().setType(MultipartBody.FORM)
        mapOf("appId" to appId, "userId" to userId, "comment" to text, "mobileModel" to model,
            "uripath" to (shot?.toString() ?: ""), "position" to "0").forEach { (k, v) -> form.addFormDataPart(k, v) }
        // The file is read from the uri's path, so shot must be a file uri such as screenshot
        // returns.
        shot?.let { form.addFormDataPart("screenshot", "shot.png", File(it.path!!).asRequestBody("image/png".toMediaType())) }
        val (code, body) = call(API + "index.php?status=post_comment", form = form.build())
        // A reply other than 200 fails with the body as the message.
        check(code == 200) { body }
        return JSONObject(body).getString("commentId")
    }

    /**
     * Only page 1 is fetched, so comments beyond it are missing from the returned results array.
     */
    fun Backend.comments(appId: String, viewer: String = ""): JSONArray =
        JSONObject(call(API + "index3.php?status=comments_v5_new&page=1&appId=$appId&userId=$viewer").second).getJSONArray("results")

}
