/*
 * Holds one app's identity, links, credits, user counts and status flags.
 */
package com.zalrotix.pro.utils.api.model

/**
 * Only testedBy can change after construction; userId and privateApp may be null, and privateApp
 * defaults to null when omitted.
 */
data class RecentlyCreatedApiModelItem(
    val appIcon: String,
    val appId: String,
    val appName: String,
    val appUrl: String,
    val bannerImage: String,
    val credits: Int,
    val developerName: String,
    val instructions: String,
    var testedBy: Int,
    val totalUsers: Int,
    val userId: String?,
    val isHalt: Boolean,
    val isApproved: Boolean,
    val premium: Boolean,
    val privateApp: Boolean? = null
)
