/*
 * Describes one leaderboard entry: a user's identifiers, counts of apps tested and credits, and
 * integer ranking position.
 */
package com.zalrotix.pro.utils.api.model.leaderboardModel

data class Result(
    val appsTested: Int,
    val createdAt: String,
    val credits: Int,
    val googleId: String,
    val name: String,
    val profilePictureUrl: String,
    val updatedAt: String,
    val userId: String,
    val position: Int
)
