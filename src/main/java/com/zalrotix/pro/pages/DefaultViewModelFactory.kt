/*
 * Supplies the ViewModel factory lazily: when invoked it resolves the owner, then uses that
 * owner's default factory if it offers one, and otherwise falls back to the fragment's default
 * factory.
 */
package com.zalrotix.pro.pages

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

 class DefaultViewModelFactory(private val fragment: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
     () -> ViewModelProvider.Factory {
     override fun invoke(): ViewModelProvider.Factory {
         val owner = ownerDelegate.value
         return if (owner is HasDefaultViewModelProviderFactory)
             owner.defaultViewModelProviderFactory else fragment.defaultViewModelProviderFactory
     }
 }
