/*
 * Describes one credit pack offer: display text, icon URL, integer price and product id.
 */
package com.zalrotix.pro.utils.api.model.configModel

data class PurchaseCredits(
    val description: String,
    val heading: String,
    val iconUrl: String,
    val price: Int,
    val productId: String
)
