package com.zalrotix.pro.jobs

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zalrotix.pro.R
import com.zalrotix.pro.testing.AppTest
import com.zalrotix.pro.testing.idleFor
import com.zalrotix.pro.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue

/** What the browsing tests share: the page shown, taps on list cards by their text, scrolls and pulls. */
abstract class BrowsePages : AppTest() {

    /**
     * Both !! fail at once when read before launch() has shown a page.
     */
    val page: Fragment
        get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!
            .childFragmentManager.primaryNavigationFragment!!

    fun <T : View> view(id: Int): T = page.requireView().findViewById(id)

    /** Taps [item] and waits until [destination]'s page is up. */
    fun goTo(destination: Int, item: View) {
        click(item)
        // Also waits for the page's view, since the destination can change before that view
        // exists.
        waitUntil("destination $destination") { activity.navController.currentDestination?.id == destination && page.view != null }
    }

    /** The texts shown under [root] (list rows below the fold included). */
    fun textsIn(root: View): List<String> = if (!root.isShown) emptyList() else when (root) {
        is TextView -> listOf(root.text.toString())
        is ViewGroup -> (0 until root.childCount).flatMap { textsIn(root.getChildAt(it)) }
        else -> emptyList()
    }

    fun find(root: View, text: String): View? = when {
        // Only shown TextViews match, so hidden views with the same text are passed over.
        root is TextView && root.isShown && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), text) }
        else -> null
    }

    /** Taps the card under [root] that shows [text]. */
    fun tap(root: View, text: String) {
        var v = find(root, text) ?: error("'$text' not shown in ${textsIn(root)}")
        // Climbs to the first ancestor with a click listener. Reaching the root without one makes
        // the cast throw.
        while (!v.hasOnClickListeners()) v = v.parent as View
        click(v)
    }

    fun assertDetailOf(appName: String) {
        waitUntil("detail page of $appName") { activity.detailPageState() == BottomSheetBehavior.STATE_EXPANDED }
        assertEquals(appName, activity.binding.detailPage.appName.text.toString())
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil("detail page closed") { activity.detailPageState() == BottomSheetBehavior.STATE_HIDDEN }
    }

    /** Taps [appName] under [root]: the Halt dialog shows instead of the detail page. */
    fun assertHalted(root: View, appName: String) {
        tap(root, appName)
        val halt = { page.childFragmentManager.findFragmentByTag("HaltDialog") as DialogFragment? }
        waitUntil("the halt dialog") { halt()?.dialog?.isShowing == true }
        assertTrue(textsIn(halt()!!.requireView()).contains(context.getString(R.string.app_suspended_heading)))
        // A halted app must leave the detail page hidden.
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, activity.detailPageState())
        click(halt()!!.requireView().findViewById(R.id.close))
        waitUntil("halt dialog closed") { halt() == null }
    }

    /** A fling to the end of [scroll]; the frame that follows tells the scroll listeners. */
    fun scrollToEnd(scroll: NestedScrollView) {
        scroll.scrollTo(0, scroll.getChildAt(0).height)
        // dispatchOnScrollChanged is not public, so reflection fires the scroll listeners a real
        // frame would.
        ViewTreeObserver::class.java.getDeclaredMethod("dispatchOnScrollChanged")
            .apply { isAccessible = true }.invoke(scroll.viewTreeObserver)
        idleFor(50)
    }

    /** Scrolls to the end of [scroll] page by page: [lastApp] comes with page 2 of [list], the empty page 3 ends the paging. */
    fun pageToTheEnd(scroll: NestedScrollView, list: RecyclerView, spinner: View, lastApp: String) {
        assertFalse(textsIn(list).contains(lastApp))
        scrollToEnd(scroll)
        waitUntil("page 2") { textsIn(list).contains(lastApp) }
        scrollToEnd(scroll)
        // The empty page ends the paging, which hides the spinner.
        waitUntil("the empty page 3") { spinner.visibility == View.GONE }
        scrollToEnd(scroll)
        assertEquals(View.GONE, spinner.visibility)
        assertEquals(11, list.adapter!!.itemCount)
    }

    /** A finger pulling [scroll] down from its top, then letting go. */
    fun pullDown(scroll: View) {
        val start = SystemClock.uptimeMillis()
        // Every event shares the down time start, so together they form one gesture.
        fun touch(action: Int, y: Float) = MotionEvent.obtain(start, SystemClock.uptimeMillis(), action, 50f, y, 0)
            .also { scroll.dispatchTouchEvent(it); it.recycle() }
        touch(MotionEvent.ACTION_DOWN, 60f)
        // Fourteen moves from y 80 to 860 in 60 px steps, then the finger lifts at 900.
        for (y in 80..900 step 60) touch(MotionEvent.ACTION_MOVE, y.toFloat())
        touch(MotionEvent.ACTION_UP, 900f)
        idleFor(300)
    }

    /** [count] apps by other developers named "[name] 1".."[name] count", 1 credit for 1 tester each. */
    fun seedApps(name: String, count: Int, approved: Boolean) = (1..count).map {
        // Three apps per owner: apps 1 to 3 go to dev0, apps 4 to 6 to dev1. 3 × 14 = 42 fits in
        // 50 credits.
        val owner = "$name-dev${(it - 1) / 3}" // a pre-launch app costs 14 of the 50 starting credits
        // Each owner signs up just before its first app.
        if ((it - 1) % 3 == 0) backend.signUp(owner)
        backend.uploadApp(owner, "$name $it", 1, 1, approved)
    }

    /** The admin suspends an app. */
    fun halt(appId: String) =
        backend.call("zooblie/playstore/api/index.php?status=haltApp&appId=$appId&userId=xOiqioHsrCdk2JTb3qWLpHvbvQC3")
}
