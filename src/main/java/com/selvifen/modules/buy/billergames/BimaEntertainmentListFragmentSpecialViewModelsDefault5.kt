/*
 * Picks the ViewModelProvider.Factory for a viewModels delegate, preferring the resolved owner's
 * default factory over the fragment's own.
 */
package com.selvifen.modules.buy.billergames

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Factory producer for `by viewModels`: the owner's default factory, else the fragment's.
 */
class BimaEntertainmentListFragmentSpecialViewModelsDefault5(val thisViewModels: Fragment, val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading ownerDelegate.value may resolve the owner now; an owner lacking
        // HasDefaultViewModelProviderFactory falls back to the fragment's factory.
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: thisViewModels.defaultViewModelProviderFactory
    }
}
