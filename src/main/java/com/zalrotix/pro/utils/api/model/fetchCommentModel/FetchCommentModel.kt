/*
 * Wraps one page of comment Result items with their page number and a status flag.
 */
package com.zalrotix.pro.utils.api.model.fetchCommentModel

data class FetchCommentModel(
    val page: Int,
    val results: List<Result>,
    val status: Boolean
)
