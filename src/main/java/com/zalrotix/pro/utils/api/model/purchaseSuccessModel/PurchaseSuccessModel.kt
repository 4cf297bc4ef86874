/*
 * Immutable purchase result holding a credit count and a message.
 */
package com.zalrotix.pro.utils.api.model.purchaseSuccessModel

data class PurchaseSuccessModel(
    val credits: Int,
    val message: String
)
