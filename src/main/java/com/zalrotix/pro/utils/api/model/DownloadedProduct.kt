/*
 * Describes one downloaded item: its links, thumbnail, headings, payment ID, gem cost and numeric
 * ID.
 */
package com.zalrotix.pro.utils.api.model

data class DownloadedProduct(
    val downloadUrl: String,
    val gemCost: Int,
    val heading: String,
    val id: Int,
    val thumbnail: String,
    val payID: String,
    val subheading: String,
    val videoUrl: String
)
