/*
 * Holds one page of Result items, a status and the total result count.
 */
package com.zalrotix.pro.utils.api.model.galleryDetailModel

data class DetailPageMarketModel(
    val page: Int,
    val results: List<Result>,
    val status: Boolean,
    val total_results: Int
)
