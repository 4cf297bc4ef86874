/*
 * Checks the Profile tab's My Apps list against a backend seeded before launch with the signed-in
 * user's apps and another user's app, which must not appear. Each test seeds the backend first,
 * then calls openMyApps, which launches and steps through Profile to My Apps.
 */
package com.zalrotix.pro.jobs

import android.app.NotificationManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zalrotix.pro.R
import com.zalrotix.pro.testing.waitUntil
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class MyAppsTest : BrowsePages() {

    /**
     * A getter, so each use looks the recycler up again on the page shown at that moment.
     */
    private val list get() = view<RecyclerView>(R.id.highCreditRecycler)

    private fun openMyApps() {
        launch()
        goTo(R.id.userProfile, activity.binding.bottomNavigation.profilePic)
        goTo(R.id.myApps2, view(R.id.myApps))
    }

    /** MA1: my apps from the Profile tab, the private one included (it shows no credits), nobody else's; the private one's detail page says who sees it. */
    @Test
    fun listMyApps() {
        signedInAs("me")
        backend.uploadApp("me", "My Public")
        backend.uploadApp("me", "My Private")
        backend.call("zooblie/playstore/api/index.php?status=premium_app_purchase", JSONObject().put("userId", "me").put("plan", "private"))
        backend.signUp("alice")
        backend.uploadApp("alice", "Alpha Notes")
        openMyApps()

        waitUntil("my apps") { list.isShown && textsIn(list).isNotEmpty() }
        val delete = context.getString(R.string.delete)
        // The row texts in order: the private app first, with name, owner and delete but no credit
        // figure, then the public one with its "2"; alice's app never shows.
        assertEquals(listOf("My Private", "me", delete, "My Public", "me", "2", delete), textsIn(list))
        tap(list, "My Private")
        waitUntil("the private app's detail page") { activity.binding.detailPage.privateAppInfoText.isShown }
        assertEquals(context.getString(R.string.only_owners_can_see_this_app), activity.binding.detailPage.privateAppInfoText.text.toString())
    }

    /** MA3: deleting my app asks first, then the list refreshes (here to "no apps") and a notification tells. */
    @Test
    fun deleteMyApp() {
        signedInAs("me")
        allowNotifications()
        backend.uploadApp("me", "My Public")
        openMyApps()
        waitUntil("my app") { textsIn(list).contains("My Public") }

        // The first row is the only one, as a single app was uploaded.
        click(list.getChildAt(0).findViewById(R.id.deleteButton))
        val confirm = activity.binding.conformDialog
        waitUntil("the confirmation") { confirm.dialogExpandMotion.isShown }
        assertTrue(confirm.description.text.contains("My Public"))
        click(confirm.positive)
        waitUntil("the emptied list") { view<View>(R.id.noResult).isShown }
        // The server, not just the screen, must hold no apps for the user after the delete.
        assertEquals(0, JSONObject(backend.call("zooblie/playstore/api/index.php?status=myApps_v3&userId=me").second)
            .getJSONArray("results").length())
        // single() fails unless exactly one notification was posted.
        val shown = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals("My Public", shown.single().extras.getString("android.title"))
    }
}
