/*
 * Calls the given producer each time and returns whatever ViewModelStoreOwner it gives back at
 * that moment.
 */
package com.zalrotix.pro.pages

import androidx.lifecycle.ViewModelStoreOwner

class DashboardSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
