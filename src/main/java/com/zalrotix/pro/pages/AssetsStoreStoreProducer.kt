/*
 * Returns the ViewModelStore of the lazily held owner, and the first call resolves that owner.
 */
package com.zalrotix.pro.pages

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class AssetsStoreStoreProducer(
	private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
	override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
