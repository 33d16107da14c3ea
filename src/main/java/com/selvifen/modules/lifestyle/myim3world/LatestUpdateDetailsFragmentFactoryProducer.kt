/*
 * Chooses the ViewModelProvider.Factory for a view model lookup. Reading ownerDelegate resolves
 * the owner, and that owner's default factory is used when it offers one; otherwise the default
 * factory of the given fragment is used.
 */
package com.selvifen.modules.lifestyle.myim3world

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class LatestUpdateDetailsFragmentFactoryProducer(private val thisViewModels: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: thisViewModels.defaultViewModelProviderFactory
}
