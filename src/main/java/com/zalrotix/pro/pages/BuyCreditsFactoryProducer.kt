package com.zalrotix.pro.pages

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Picks the view model factory, preferring the owner's default and falling back to the fragment's
 * own default factory.
 */
class BuyCreditsFactoryProducer(
	private val thisViewModels: Fragment,
	private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
	
	override fun invoke(): ViewModelProvider.Factory {
		// Check if the owner has a default view model provider factory
		val owner = ownerDelegate.value
		if (owner is HasDefaultViewModelProviderFactory) {
			// A null default factory from the owner falls through to the fragment's factory.
			owner.defaultViewModelProviderFactory?.let {
				return it
			}
		}
		
		// Get the default view model provider factory from the thisViewModels fragment
		return thisViewModels.defaultViewModelProviderFactory
	}
}
