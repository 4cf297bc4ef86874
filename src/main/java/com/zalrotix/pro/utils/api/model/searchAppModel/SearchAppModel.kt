/*
 * One page of app search results, with its keyword, paging values and status.
 */
package com.zalrotix.pro.utils.api.model.searchAppModel

data class SearchAppModel(
    val keyword: String,
    val offset: Int,
    val page: Int,
    val results: List<Result>,
    val status: Boolean
)
