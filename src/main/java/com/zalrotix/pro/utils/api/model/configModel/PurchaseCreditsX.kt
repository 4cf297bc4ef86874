/*
 * Has the same fields as PurchaseCredits, as a separate type used by ConfigModelV2.
 */
package com.zalrotix.pro.utils.api.model.configModel

data class PurchaseCreditsX(
    val description: String,
    val heading: String,
    val iconUrl: String,
    val price: Int,
    val productId: String
)
