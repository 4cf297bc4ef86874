package com.zalrotix.pro.utils.api.model.leaderboardModel

/**
 * currentUser is nullable, so code must handle a missing entry even when currentUserId is set.
 */
data class LeaderboardModel(
    val result: List<Result>,
    val status: Boolean,
    val status_message: String,
    val currentUserId: String, // ID of the current user
    val currentUser: Result? // Current user's details
)
