/*
 * Pairs one Product with a list of SubProduct entries.
 */
package com.zalrotix.pro.utils.api.model.galleryDetailModel

data class Data(
    val product: Product,
    val sub_products: List<SubProduct>
)
