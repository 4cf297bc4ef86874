package com.zalrotix.pro.jobs

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.zalrotix.pro.R
import com.zalrotix.pro.databinding.FragmentMarketDetailPageBinding
import com.zalrotix.pro.databinding.FragmentMarketPlaceBinding
import com.zalrotix.pro.testing.AppTest
import com.zalrotix.pro.testing.idleFor
import com.zalrotix.pro.testing.waitUntil
import com.zalrotix.pro.utils.base.MainActivity
import com.zalrotix.pro.utils.base.userCredits
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf

/** What the commerce job tests share: screens, rows of lists, dialogs, and what the server holds. */
abstract class Shopping : AppTest() {

    /** The screen the navigation shows now. */
    val page: Fragment
        get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!
            .childFragmentManager.primaryNavigationFragment!!

    /** The view binding of the screen shown now. */
    @Suppress("UNCHECKED_CAST")
    fun <B> ui(): B = page.let { f -> f.javaClass.getDeclaredField("_binding").apply { isAccessible = true }.get(f) as B }

    /**
     * A null current destination counts as not being there.
     */
    fun at(destination: Int) = activity.navController.currentDestination?.id == destination

    /** Waits until [destination] is shown and resumed. */
    fun reach(destination: Int) = waitUntil(context.resources.getResourceEntryName(destination)) {
        // page throws while the nav host has no screen. runCatching treats that as not resumed.
        at(destination) && runCatching { page.isResumed }.getOrDefault(false)
    }

    /** Taps a bottom-bar item until its screen shows (the add tab opens once config and prices are in). */
    fun tab(item: View, destination: Int) {
        // Taps only while the screen is not there, so an ignored tap is repeated but a screen
        // already reached is not tapped again.
        waitUntil("tab ${context.resources.getResourceEntryName(destination)}") { if (!at(destination)) click(item); at(destination) }
        reach(destination)
    }

    fun back() {
        activity.onBackPressedDispatcher.onBackPressed()
        // 50 ms of looper time lets the back navigation's fragment transaction run.
        idleFor(50)
    }

    /** Every text under this view, shown or not. */
    fun View.words(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> children.flatMap { it.words() }.toList()
        else -> emptyList()
    }

    /** The row of [list] that shows [text]. */
    fun row(list: RecyclerView, text: String): View {
        var found: View? = null
        // Only children laid out now are searched, so the row must be on screen. The wait gives
        // the list time to load.
        waitUntil("a row showing $text") { found = list.children.firstOrNull { text in it.words() }; found != null }
        return found!!
    }

    /** Once a video is started in the first row of [list], it stands in its thumbnail's place (the thumbnail over it until it is ready), not in a box under it. */
    fun assertVideoInThumbnailPlace(list: RecyclerView) = list.findViewHolderForAdapterPosition(0)!!.itemView.run {
        // Each view's left, top, width and height in its parent. Equal lists mean the video
        // container covers the thumbnail exactly.
        fun bounds(id: Int) = findViewById<View>(id).run { listOf(left, top, width, height) }
        assertEquals(bounds(R.id.thumbnailImage), bounds(R.id.webViewContainer))
    }

    /** The dialog shown under [tag], or null while it is not shown. */
    fun dialog(tag: String): DialogFragment? =
        (activity.supportFragmentManager.findFragmentByTag(tag) ?: runCatching { page.parentFragmentManager.findFragmentByTag(tag) }.getOrNull())
            /**
             * Looks in the activity's manager first, then the screen's parent manager. With no
             * screen, page throws, and that counts as not found.
             */
            as? DialogFragment

    /**
     * userCredits is the process-wide count the app keeps.
     */
    fun creditsAre(credits: Int) = waitUntil("credits $credits") { userCredits == credits }

    /** Taps "Yes" on the app's confirmation dialog. */
    fun confirm() = click(activity.binding.conformDialog.positive)

    /** The link the app last handed to the share sheet. */
    fun shared(): String {
        var text: String? = null
        waitUntil("the share sheet") {
            // Drains every started intent and keeps the last chooser, so an earlier share cannot
            // match. The drained intents are gone for later checks.
            generateSequence { shadowOf(activity).nextStartedActivity }.lastOrNull { it.action == Intent.ACTION_CHOOSER }
                ?.let { text = it.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)?.getStringExtra(Intent.EXTRA_TEXT) }
            text != null
        }
        // text is set when the wait returns, because the wait fails the test otherwise.
        return text!!
    }

    /** Market tab, then the in-app detail of the templates product. */
    fun openTemplates() {
        tab(activity.binding.bottomNavigation.marketItem, R.id.marketPlace)
        click(row(ui<FragmentMarketPlaceBinding>().galleryItems, "App screenshot templates"))
        reach(R.id.marketDetailPage)
    }

    fun variant(name: String) = row(ui<FragmentMarketDetailPageBinding>().detialRecycle, name)

    /** The Assets Store, as a tap on its push notification opens it. */
    fun openStore() {
        // Delivers a new intent with the notification's extra to the running activity, as tapping
        // the notification does.
        controller.newIntent(Intent(context, MainActivity::class.java).putExtra("appId", "1AS"))
        reach(R.id.assetsStore2)
    }

    /**
     * The second element of the backend's answer is the response body, parsed as a JSON object.
     */
    fun server(path: String) = JSONObject(backend.call("zooblie/$path").second)

    /**
     * The user's apps as the server lists them, newest first as the tests read index 0.
     */
    fun myApps(user: String): JSONArray = server("playstore/api/index.php?status=myApps_v3&userId=$user").getJSONArray("results")

    /** Headings and how each was paid ("gems" or "play") of what [user] owns. */
    fun owned(user: String) = server("appdadz/api/index.php?status=user_download_list&userId=$user")
        .getJSONArray("downloadedProducts").let { a -> (0 until a.length()).associate { a.getJSONObject(it).run { getString("heading") to getString("pay_id") } } }
}
