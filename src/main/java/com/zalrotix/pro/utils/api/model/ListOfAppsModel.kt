/*
 * Wraps a page string, a status flag and a mutable list of Result entries.
 */
package com.zalrotix.pro.utils.api.model

data class ListOfAppsModel(
    val page: String,
    val results: MutableList<Result>,
    val status: Boolean
)
