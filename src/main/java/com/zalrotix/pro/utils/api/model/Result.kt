/*
 * Immutable value holding one app entry, with data-class equality and copy built from all fifteen
 * constructor properties.
 */
package com.zalrotix.pro.utils.api.model

/**
 * Only userId and privateApp may be null, so readers must handle null for both.
 */
data class Result(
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
    val userId: String?,
    val isHalt: Boolean,
    val isApproved: Boolean,
    val premium: Boolean,

    val privateApp: Boolean?

)
