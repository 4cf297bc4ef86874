package com.zalrotix.pro.pages

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies creation extras for a view model; a caller-given producer wins over the owner's
 * defaults, else empty extras are used.
 */
class AchievementsExtrasProducer(
	private val extrasProducer: (() -> CreationExtras)?,
	private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
	
	override fun invoke(): CreationExtras {
		// Check if there's a custom extrasProducer lambda and return its result
		extrasProducer?.let {
			return it()
		}
		
		// Check if the owner has a default view model creation extras
		val owner = ownerDelegate.value
		return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
	}
}
