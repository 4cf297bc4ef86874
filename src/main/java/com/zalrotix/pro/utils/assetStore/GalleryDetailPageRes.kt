/*
 * Groups one gallery product's detail fields: identifiers, gem cost, video, texts, price and
 * thumbnail.
 */
package com.zalrotix.pro.utils.assetStore

data class GalleryDetailPageRes(
    val productId: String,
    val productGoogleId: String,
    val gemCost: Int,
    val videoUrl: String,
    val heading: String,
    val description: String,
    val priceAmount: String,
    val thumbnail: String,
)
