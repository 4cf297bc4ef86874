/*
 * Supplies the ViewModel factory for a home page lookup, reading the lazily produced store owner
 * each time it is invoked.
 */
package com.zalrotix.pro.pages

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class HomePageFactoryProvider(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = owner.value
        // An owner that offers no default factory makes this fall back to the fragment's own
        // default factory.
        if (owner is HasDefaultViewModelProviderFactory) {
            return (owner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory
        }
        return fragment.defaultViewModelProviderFactory
    }
}
