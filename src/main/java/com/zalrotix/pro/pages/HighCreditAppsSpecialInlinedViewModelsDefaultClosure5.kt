/*
 * Picks a fragment's ViewModel factory, preferring the lazily obtained owner's default factory
 * over the fragment's own.
 */
package com.zalrotix.pro.pages

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

// Supplies the owner's default factory, falling back to the fragment's own.
class HighCreditAppsSpecialInlinedViewModelsDefaultClosure5(
    private val thisViewModels : Fragment,
    private val ownerDelegate : Lazy<ViewModelStoreOwner> )
    : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value resolves the lazy owner at call time, not at construction.
        val owner = ownerDelegate.value
        // An owner lacking a default factory casts to null, so the elvis falls back.
        return (owner as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
            ?: thisViewModels.defaultViewModelProviderFactory
    }
}
