/*
 * Pairs a status flag and message with a read-only list of DownloadedProduct entries.
 */
package com.zalrotix.pro.utils.api.model

data class MyAssetModel(
    val downloadedProducts: List<DownloadedProduct>,
    val message: String,
    val status: Boolean
)
