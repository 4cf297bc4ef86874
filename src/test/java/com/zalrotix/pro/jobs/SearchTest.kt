/*
 * Checks app search with alice's apps seeded on the backend. Reached from home's search bar or
 * from the bottom bar, a typed keyword filters the results, a match opens its detail page, no
 * match shows the empty message, and a halted app's result opens the Halt dialog.
 */
package com.zalrotix.pro.jobs

import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalrotix.pro.R
import com.zalrotix.pro.pages.HomePage
import com.zalrotix.pro.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test

class SearchTest : BrowsePages() {

    private val results get() = view<RecyclerView>(R.id.searchRecycler)
    private val empty get() = view<TextView>(R.id.searchResultEmpty)

    /**
     * Sets the field's text directly; the tests then wait, as the results follow the text change.
     */
    private fun search(text: String) = view<EditText>(R.id.searchText).setText(text)

    /** H4, S1: home's search bar leads to search; a keyword lists the matching apps, and a tap opens one. */
    @Test
    fun searchByKeywordFromHome() {
        backend.signUp("alice")
        backend.uploadApp("alice", "Alpha Notes")
        backend.uploadApp("alice", "Beta Maps")
        launch()
        goTo(R.id.homePage, activity.binding.bottomNavigation.homeItem)
        goTo(R.id.searchApps, (page as HomePage).binding.searchLayout)

        search("alpha")
        waitUntil("the results") { textsIn(results).isNotEmpty() }
        // Only Alpha Notes matches "alpha": its row shows name, owner, "2" and "Test", and Beta
        // Maps is absent.
        assertEquals(listOf("Alpha Notes", "alice", "2", "Test"), textsIn(results))
        assertEquals(false, empty.isShown)
        tap(results, "Alpha Notes")
        assertDetailOf("Alpha Notes")
    }

    /** A keyword nothing matches shows the empty message; a halted result opens the Halt dialog. */
    @Test
    fun emptySearchAndHaltedResult() {
        backend.signUp("alice")
        halt(backend.uploadApp("alice", "Stopped Notes"))
        launch()
        goTo(R.id.searchApps, activity.binding.bottomNavigation.searchItem)

        search("zzz")
        waitUntil("the empty message") { empty.isShown }
        assertEquals(context.getString(R.string.search_result_was_empty), empty.text.toString())
        search("stopped")
        // Also waits for the empty message left by "zzz" to go, so the check runs on the new
        // results.
        waitUntil("the result") { textsIn(results).contains("Stopped Notes") && !empty.isShown }
        assertHalted(results, "Stopped Notes")
    }
}
