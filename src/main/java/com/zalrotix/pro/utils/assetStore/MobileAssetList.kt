package com.zalrotix.pro.utils.assetStore

/**
 * One phone-asset card; price is the store's formatted price, or "Buy" when none is known.
 */
data class MobileAssetList(
    val heading: String,
    val subheading: String,
    val imageList: ArrayList<String>,
    val id: Int,
    val gemCost: Int,
    val productID: String,
    val price: String
)
