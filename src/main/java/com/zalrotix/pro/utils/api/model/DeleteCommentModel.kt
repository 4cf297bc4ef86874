/*
 * Carries one message string, in a field whose name starts capitalised.
 */
package com.zalrotix.pro.utils.api.model

data class DeleteCommentModel(
    val Message: String
)
