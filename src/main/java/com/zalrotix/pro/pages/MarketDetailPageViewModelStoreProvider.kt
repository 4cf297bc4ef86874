/*
 * Returns the owner's ViewModelStore, forcing the Lazy owner the first time it is invoked.
 */
package com.zalrotix.pro.pages

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class MarketDetailPageViewModelStoreProvider(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
