/*
 * Wraps the single image URL that a banner entry needs.
 */
package com.zalrotix.pro.utils.assetStore

data class BannerStructure(
    val imageUrl: String
)
