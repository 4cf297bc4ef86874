/*
 * Produces CreationExtras for building a ViewModel: the optional producer's result comes first,
 * then the owner's default extras, then empty extras.
 */
package com.zalrotix.pro.pages

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

class MyAssetsSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Extras from the producer win; otherwise fall back to the owner's defaults
        extrasProducer?.invoke()?.let { return it }
        // Reached only when the producer is absent or returns null, so a non-null producer result
        // never resolves the lazy owner.
        val owner = ownerDelegate.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
