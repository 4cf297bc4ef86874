/*
 * Carries one user's identifiers, name, picture URL, credit and comment counters, and string
 * timestamps, plus an app of type RecentlyCreatedApiModelItem.
 */
package com.zalrotix.pro.utils.api.model.bestplayerModel

import com.zalrotix.pro.utils.api.model.RecentlyCreatedApiModelItem

data class Result(
    val appsTested: Int,
    val createdAt: String,
    val credits: Int,
    val googleId: String,
    val maxDailyCommentCount: Int,
    val name: String,
    val profilePictureUrl: String,
    val totalCommentCount: Int,
    val updatedAt: String,
    val userId: String,
    val app: RecentlyCreatedApiModelItem
)
