/*
 * Describes one store item, with its gem cost, headings, an integer id apart from the productID
 * string, and a list of image strings.
 */
package com.zalrotix.pro.utils.api.model.assetStoreModel

data class Result(
    val gemCost: Int,
    val heading: String,
    val id: Int,
    val imageList: List<String>,
    val productID: String,
    val subheading: String
)
