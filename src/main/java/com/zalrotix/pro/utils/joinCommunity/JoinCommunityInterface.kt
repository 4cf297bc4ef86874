/*
 * Contract for a community-join dialog: visibility, show with Boolean callback, dismissal,
 * warnings.
 */
package com.zalrotix.pro.utils.joinCommunity

interface JoinCommunityInterface {
    fun communityVisible(): Boolean
    fun showJoinCommunity(callback: (Boolean) -> Unit)
    fun dismissCommunityDialog()
    fun checkWarning(): Boolean
}
