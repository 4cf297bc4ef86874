/*
 * Immutable value holding the same app fields as Result except privateApp, with data-class
 * equality and copy.
 */
package com.zalrotix.pro.utils.api.model

/**
 * Here userId is non-null, unlike in Result.
 */
data class ResultX(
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
    val premium: Boolean, )
