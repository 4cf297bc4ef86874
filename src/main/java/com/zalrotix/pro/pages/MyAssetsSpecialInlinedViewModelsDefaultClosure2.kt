/*
 * Invokes the wrapped producer and casts its result to ViewModelStoreOwner, so a non-owner result
 * throws ClassCastException.
 */
package com.zalrotix.pro.pages

import androidx.lifecycle.ViewModelStoreOwner

class MyAssetsSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
