/*
 * Calls the supplied producer afresh on each invoke, caching no owner.
 */
package com.zalrotix.pro.pages

import androidx.lifecycle.ViewModelStoreOwner

class MarketDetailPageOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
