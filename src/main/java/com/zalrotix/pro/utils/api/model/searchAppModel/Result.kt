/*
 * Immutable entry for one app, with its credits, user counts and status flags.
 */
package com.zalrotix.pro.utils.api.model.searchAppModel

/**
 * userId is the only nullable field, so every other field must hold a value.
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
    val premium: Boolean
)
