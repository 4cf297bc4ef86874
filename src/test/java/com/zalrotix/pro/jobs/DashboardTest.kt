package com.zalrotix.pro.jobs

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zalrotix.pro.R
import com.zalrotix.pro.pages.Dashboard
import com.zalrotix.pro.testing.idleFor
import com.zalrotix.pro.testing.waitUntil
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class DashboardTest : BrowsePages() {

    private val dash get() = (page as Dashboard).binding

    private fun launchDashboard(until: String) {
        launch()
        // Waits until the named app is on the Apps tab, with the longer timeout for the first
        // load.
        waitUntil("the apps tab with $until", 20000) { page is Dashboard && textsIn(dash.root).contains(until) }
    }

    /**
     * D1, D2: the recently added carousel (a card opens the detail page) and the high-credit live apps; each loader
     * stands where its list goes, "View all" beside the high-credit heading, the top bar opaque over the scrolled lists.
     */
    @Test
    fun recentlyAddedAndHighCreditApps() {
        backend.signUp("alice")
        backend.uploadApp("alice", "Alpha Notes", credits = 2)
        backend.signUp("bob")
        // Not approved, so Beta Maps is a pre-launch app; it shows under recently added but not
        // under high credits.
        backend.uploadApp("bob", "Beta Maps", 1, 1, approved = false)
        launchDashboard("Alpha Notes")

        assertTrue(textsIn(dash.recentlyAddedRecycler).containsAll(listOf("Alpha Notes", "Beta Maps")))
        // Only the live app is listed: name, owner, credits and the Test button's text.
        assertEquals(listOf("Alpha Notes", "alice", "2", "Test"), textsIn(dash.highCreditsRecycler))
        // Each loader sits just before its list in the same parent.
        for ((loader, list) in listOf(dash.verticalLoading to dash.preLaunchRecycler, dash.horizontalLoading to dash.recentlyAddedRecycler,
                dash.horizontalLoadingHigh to dash.highCreditsRecycler)) (loader.parent as ViewGroup).run { assertEquals(indexOfChild(loader) + 1, indexOfChild(list)) }
        assertSame(dash.highCreditsHeading.parent, dash.showMore.parent)
        // Alpha 255 means the bars are fully opaque.
        assertTrue(listOf(dash.safeArea, dash.topBar.topBarMotion).all { (it.background as? ColorDrawable)?.alpha == 255 })
        tap(dash.recentlyAddedRecycler, "Beta Maps")
        assertDetailOf("Beta Maps")
    }

    /** Taps the [button] of the card of [appName] under [list]. */
    private fun tapButton(list: View, appName: String, button: Int) {
        var card = find(list, appName) ?: error("$appName not shown")
        // Climbs to the card root, since the button is not inside the name's TextView.
        while (card.id != R.id.item) card = card.parent as View
        click(card.findViewById(button))
    }

    /** D1, D3: with the lists loaded no loader is left; Test on a card launches the app for a signed-in user (recently added) and asks a signed-out one to log in (high credits). */
    @Test
    fun testButtonsOfTheLists() {
        backend.signUp("alice")
        backend.uploadApp("alice", "Alpha Notes")
        signedInAs("me")
        launchDashboard("Alpha Notes")
        // No pre-launch apps exist, so the vertical loader must hide even for an empty list.
        waitUntil("no loader left, with no pre-launch apps") { listOf(dash.verticalLoading, dash.horizontalLoading, dash.horizontalLoadingHigh).none { it.isShown } }
        tapButton(dash.recentlyAddedRecycler, "Alpha Notes", R.id.testButton)
        var store: Intent? = null
        // Other started activities are skipped until an ACTION_VIEW shows up.
        waitUntil("Play Store") { store = shadowOf(activity).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW }; store != null }
        assertEquals("https://play.google.com/store/apps/details?id=com.example.alphanotes", store!!.dataString)

        prefs.edit().putString("userId", "").apply()
        goTo(R.id.highCreditApps, dash.showMore)
        waitUntil("the list") { textsIn(view(R.id.highCreditRecycler)).contains("Alpha Notes") }
        tapButton(view(R.id.highCreditRecycler), "Alpha Notes", R.id.testButton)
        waitUntil("the login sheet") { activity.isLoginShowing() }
        // The sequence drains every started activity; none may be a Play Store view.
        assertTrue(generateSequence { shadowOf(activity).nextStartedActivity }.none { it.action == Intent.ACTION_VIEW })
    }

    /** D4 and the last page: the pre-launch list loads 10 apps a page as it scrolls and stops at status false. */
    @Test
    fun preLaunchAppsPageOnScrollUntilTheLastPage() {
        // 11 apps make one full page of 10 plus one.
        seedApps("Pre", 11, approved = false)
        launchDashboard("Pre 11")
        val list = dash.preLaunchRecycler
        // Only the first page of 10 is loaded at launch.
        assertEquals(10, list.adapter!!.itemCount)
        pageToTheEnd(dash.scrollingPage, list, dash.paginationLoading, "Pre 1")
        tap(list, "Pre 1")
        assertDetailOf("Pre 1")
    }

    /** D3, HC1: "View all" opens every high-credit live app, 10 a page, until the last page; a tap opens the detail. */
    @Test
    fun viewAllHighCreditAppsPagedToTheEnd() {
        seedApps("Live", 11, approved = true)
        launchDashboard("Live 11")
        goTo(R.id.highCreditApps, dash.showMore)
        val list = view<RecyclerView>(R.id.highCreditRecycler)
        waitUntil("the first page") { list.isShown && list.adapter!!.itemCount == 10 }
        pageToTheEnd(view(R.id.scrollingPage), list, view(R.id.paginationLoading), "Live 1")
        // back from another page, the list shows again, each app once
        activity.navController.navigate(R.id.achievements)
        waitUntil("achievements") { page.view != null && activity.navController.currentDestination?.id == R.id.achievements }
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil("the list again") { page.view != null && view<RecyclerView>(R.id.highCreditRecycler).run { isShown && adapter?.itemCount == 11 } }
        // The idle lets a late reload run; 11 must still be the count after it.
        idleFor(2000)
        assertEquals(11, view<RecyclerView>(R.id.highCreditRecycler).adapter!!.itemCount)
        tap(view(R.id.highCreditRecycler), "Live 1")
        assertDetailOf("Live 1")
    }

    /** D7: the join dialog names the group from the config, "Join group" opens it, then the user confirms. */
    @Test
    fun joinTheTestersGoogleGroup() {
        // The group address comes from the config, so the test follows whatever the config holds.
        val mail = JSONObject(backend.call("zooblie/playstore/api/index_config.php").second)
            .getJSONObject("uploadAppsInfo").getString("googleGroupsMail")
        launch()
        waitUntil("the join dialog over the loaded lists", 20000) {
            page is Dashboard && dash.joinCommunityDialog.dialogExpand.isShown && dash.recentlyAddedRecycler.isShown
        }
        val join = dash.joinCommunityDialog
        assertEquals(mail, join.emailId.text.toString())
        assertEquals(View.GONE, join.conformation.visibility)

        click(join.positive)
        // The group link is built from the part of the address before "@".
        assertEquals("https://groups.google.com/g/" + mail.substringBefore("@"),
            shadowOf(activity).nextStartedActivity.dataString)
        waitUntil("the dialog closed") { !join.dialogExpand.isShown }

        click(dash.topBar.setupCommunity)
        waitUntil("the dialog again") { join.dialogExpand.isShown && join.conformation.isShown }
        // Ticking the box turns the button into Done; pressing it stores communityJoined and hides
        // the icon.
        click(join.checkBox)
        assertEquals(context.getString(R.string.done), join.positive.text.toString())
        click(join.positive)
        waitUntil("the warning icon hidden") { dash.topBar.setupCommunity.visibility == View.GONE }
        assertTrue(prefs.getBoolean("communityJoined", false))
    }

    /** A halted app opens the Halt dialog, not the detail page, from each list of the apps tab; so does its Halt button. */
    @Test
    fun haltedAppsOpenTheHaltDialog() {
        backend.signUp("alice")
        halt(backend.uploadApp("alice", "Stopped Live"))
        halt(backend.uploadApp("alice", "Stopped Pre", 1, 1, approved = false))
        launchDashboard("Stopped Pre")

        assertHalted(dash.preLaunchRecycler, "Stopped Pre")
        assertHalted(dash.recentlyAddedRecycler, "Stopped Live")
        assertHalted(dash.highCreditsRecycler, "Stopped Live")
        // Read again on each call, since the fragment is gone after dismiss.
        val halt = { activity.supportFragmentManager.findFragmentByTag("HaltDialog") as DialogFragment? }
        val haltButton = { list: View ->
            tapButton(list, "Stopped Live", R.id.haltButton)
            waitUntil("the halt dialog") { halt()?.dialog?.isShowing == true }
            halt()!!.dismiss()
            waitUntil("halt dialog closed") { halt() == null }
        }
        haltButton(dash.recentlyAddedRecycler)
        goTo(R.id.highCreditApps, dash.showMore)
        waitUntil("the list") { textsIn(view(R.id.highCreditRecycler)).contains("Stopped Live") }
        assertHalted(view(R.id.highCreditRecycler), "Stopped Live")
        haltButton(view(R.id.highCreditRecycler))
        // No halted card may have opened the detail page.
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, activity.detailPageState())
    }
}
