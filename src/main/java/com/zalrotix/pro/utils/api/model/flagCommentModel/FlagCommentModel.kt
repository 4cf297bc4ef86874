/*
 * Carries a flag-comment reply: status, message and an untyped payload.
 */
package com.zalrotix.pro.utils.api.model.flagCommentModel

data class FlagCommentModel(
    val `data`: Any,
    val status: Boolean,
    val status_message: String
)
