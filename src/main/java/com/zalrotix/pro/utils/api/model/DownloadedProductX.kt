/*
 * Immutable record of one product: string cost, integer id, text and URL fields.
 */
package com.zalrotix.pro.utils.api.model

data class DownloadedProductX(
    val downloadUrl: String,
    val gem_cost: String,
    val heading: String,
    val id: Int,
    val image: String,
    val pay_id: String,
    val subheading: String,
    val videoUrl: String
)
