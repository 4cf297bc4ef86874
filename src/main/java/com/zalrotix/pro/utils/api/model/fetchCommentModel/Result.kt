/*
 * Describes one fetched comment with every field read-only; unlike CommentsList, its
 * screenshotData is a read-only List and it carries originalDateTime alongside dateTime.
 */
package com.zalrotix.pro.utils.api.model.fetchCommentModel

data class Result(
    val appId: String,
    val comment: String,
    val commentId: String,
    val dateTime: String,
    val originalDateTime: String,
    val profilePicUrl: String,
    val screenshotUrl: String,
    val userId: String,
    val username: String,
    val mobileModel: String,
    val likeCount: Int,
    val isLiked: Boolean,
    val fake: Boolean,
    val screenshotData: List<ScreenshotData>
)
