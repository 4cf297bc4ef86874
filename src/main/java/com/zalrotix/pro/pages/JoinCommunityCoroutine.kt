/*
 * Reads a stored flag, and if the community is not joined, shows the setup view and a join dialog.
 * When the flag is set, it reports no warning straight away; otherwise the warning result comes
 * later through the dialog's trailing lambda.
 */
package com.zalrotix.pro.pages

import android.content.Intent
import android.net.Uri
import android.view.View
import com.zalrotix.pro.R
import com.zalrotix.pro.utils.base.googleGroupsEmail
import com.zalrotix.pro.utils.urlValidator.AppHandler
import kotlinx.coroutines.CoroutineScope

internal class JoinCommunityCoroutine(
    private val dashboard: Dashboard,
    private val callback: (warning: Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any exception is swallowed, and if one happens the callback may never be called.
        try {
            /**
             * Show Join Community if Not yet joined
             */
            val communityJoined = dashboard.sp.getBooleanData("communityJoined")
            if (!communityJoined) {
                // The setup view stays visible until the dialog's trailing lambda hides it.
                dashboard.binding.topBar.setupCommunity.visibility = View.VISIBLE

                /**
                 * Show community dialog
                 */
                val yesCommunityClick = {
                    /**
                     * Open community
                     */
                    dashboard.sp.saveData("openCommunity", true)
                    val intent = Intent(Intent.ACTION_VIEW,
                        Uri.parse(AppHandler.convertEmailToGoogleGroupUrl(googleGroupsEmail)))
                    dashboard.startActivity(intent)
                }

                // The yes action stores openCommunity as true and opens, with ACTION_VIEW, the
                // group URL made from the configured email; the second action does nothing. The
                // trailing lambda hides the setup view and passes checkWarning() to the callback.
                dashboard.joinCommunityDialog(
                    dashboard.binding.root,
                    dashboard.getString(R.string.join_group),
                    dashboard.getString(R.string.you_must_join_this_community_to_test_the_apps_otherwise_they_will_be_unavailable_to_you),
                    yesCommunityClick,
                    {}
                ) {
                    /**
                     * After join community, hide the community setup view
                     */
                    dashboard.binding.topBar.setupCommunity.visibility = View.GONE
                    callback(dashboard.checkWarning())
                }
            } else {
                // No dialog is shown when the community is already joined.
                callback(false)
            }
        } catch (_: Exception) {}
    }
}
