/*
 * Returns the ViewModelProvider.Factory for the market detail page's ViewModel, resolving the lazy
 * owner on every invoke.
 */
package com.zalrotix.pro.pages

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class MarketDetailPageFactoryProvider(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = owner.value
        // The owner's default factory is preferred; an owner without one gets the fragment's
        // default factory instead.
        if (owner is HasDefaultViewModelProviderFactory) {
            return (owner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory
        }
        return fragment.defaultViewModelProviderFactory
    }
}
