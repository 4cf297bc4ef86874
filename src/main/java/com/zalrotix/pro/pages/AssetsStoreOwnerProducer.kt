/*
 * Forwards each call to the wrapped producer and returns the ViewModelStoreOwner it produces.
 */
package com.zalrotix.pro.pages

import androidx.lifecycle.ViewModelStoreOwner

class AssetsStoreOwnerProducer(
	private val ownerProducer: () -> ViewModelStoreOwner)
					: () -> ViewModelStoreOwner {
	override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()

}
