/*
 * Same shape as MyAssetModel, but its list holds DownloadedProductX entries instead.
 */
package com.zalrotix.pro.utils.api.model

data class MyAssetsModelV2(
    val downloadedProducts: List<DownloadedProductX>,
    val message: String,
    val status: Boolean
)
