/*
 * Holds one app's listing fields: ids, names, text and image strings, three integer counts and
 * three boolean flags.
 */
package com.zalrotix.pro.utils.api.model.appDetailModel

data class Data(
    val appIcon: String,
    val appId: String,
    val appName: String,
    val appUrl: String,
    val bannerImage: String,
    val credits: Int,
    val developerName: String,
    val instructions: String,
    val testedBy: Int,
    val totalUsers: Int,
    val userId: String,
    val isHalt: Boolean,
    val isApproved: Boolean,
    val premium:Boolean
)
