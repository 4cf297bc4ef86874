/*
 * Pairs a page number with that page's Result entries and a status flag.
 */
package com.zalrotix.pro.utils.api.model.assetStoreModel

data class AssetStoreMobileModel(
    val page: Int,
    val results: List<Result>,
    val status: Boolean
)
