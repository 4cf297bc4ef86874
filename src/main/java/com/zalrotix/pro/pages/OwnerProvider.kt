/*
 * Invokes the producer each call and casts the result, throwing ClassCastException for non-owners.
 */
package com.zalrotix.pro.pages

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProvider(private val ownerProducer: () -> Any) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
