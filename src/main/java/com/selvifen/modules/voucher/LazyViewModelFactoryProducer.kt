/*
 * Picks the view model factory for a lazily resolved owner: the owner's default factory when it
 * offers one, else the fragment's own default.
 */
package com.selvifen.modules.voucher

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class LazyViewModelFactoryProducer(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {


        val owner = ownerDelegate.value
        // An owner that does not implement HasDefaultViewModelProviderFactory becomes null here,
        // so the fragment's factory is used and a factory is always returned.
        val factoryOwner = if (owner is HasDefaultViewModelProviderFactory) owner else null
        return factoryOwner?.defaultViewModelProviderFactory
            ?: thisViewModels.defaultViewModelProviderFactory
    }
}
