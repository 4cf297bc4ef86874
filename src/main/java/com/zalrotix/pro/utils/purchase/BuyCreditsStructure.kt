package com.zalrotix.pro.utils.purchase

/** One credit pack offered on the BuyCredits page, priced from its Play product. */
data class BuyCreditsStructure(
    val iconUrl: String,
    val title: String,
    val description: String,
    val price: String,
    val productId: String,
    val priceMicro: Long?
)
