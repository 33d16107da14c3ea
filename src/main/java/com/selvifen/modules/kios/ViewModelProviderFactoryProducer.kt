/*
 * Chooses the ViewModel factory for a lazily resolved owner: the owner's own default factory when
 * it implements HasDefaultViewModelProviderFactory, otherwise the fragment's default factory.
 * Reading ownerDelegate.value resolves the owner if that has not happened yet.
 */
package com.selvifen.modules.kios

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelProviderFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    public override fun invoke(): ViewModelProvider.Factory =
        (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
