/*
 * Reads the ViewModelStore from the lazily resolved owner, so the owner is first resolved only
 * when this is invoked.
 */
package com.zalrotix.pro.pages

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class MyAssetsSpecialInlinedViewModelsDefaultClosure3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke() = ownerDelegate.value.viewModelStore
}
