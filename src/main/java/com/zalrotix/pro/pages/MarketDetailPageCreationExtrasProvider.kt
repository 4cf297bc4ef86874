/*
 * Produces the CreationExtras for a market detail ViewModel lookup, working them out again on
 * every invoke.
 */
package com.zalrotix.pro.pages

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class MarketDetailPageCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer
        // A caller-supplied producer takes priority. Otherwise the owner's default extras are
        // used, or CreationExtras.Empty if the owner has no default factory.
        if (extrasProducer != null) {
            return (extrasProducer.invoke())
        }
        val owner = owner.value
        return if (owner is HasDefaultViewModelProviderFactory) (owner as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
