/*
 * Gson fills this reply of APIservice.likeCommentResponse from its message field.
 */
package com.zalrotix.pro.utils.api.model

data class LikeCommentModel(
    val message: String
)
