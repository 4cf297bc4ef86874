/*
 * Holds one comment's details; its screenshot fields, like count, liked state and fake flag are
 * vars that can change after construction.
 */
package com.zalrotix.pro.utils.api.model.fetchCommentModel

/**
 * Data class equality and hashCode include the mutable fields, so changing likeCount or isLiked
 * changes both.
 */
data class CommentsList(
    val appId: String,
    val comment: String,
    val commentId: String,
    val dateTime: String,
    val profilePicUrl: String,
    var screenshotUrl: String,
    val username: String,
    val userId: String,
    val mobileModel: String,
    var likeCount: Int,
    var isLiked: Boolean,
    var fake: Boolean,
    var screenshotData: ArrayList<ScreenshotData>
)
