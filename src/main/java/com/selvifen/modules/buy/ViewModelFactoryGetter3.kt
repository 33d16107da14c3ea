/*
 * Picks a ViewModelProvider.Factory: the owner's default factory when it offers one, and the
 * fragment's own otherwise.
 */
package com.selvifen.modules.buy

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ViewModelFactoryGetter3(
    private val fragment: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    /**
     * Reading ownerDelegate.value resolves the lazy owner here, at the first factory request.
     */
    override fun invoke(): ViewModelProvider.Factory = ownerDelegate.value.let { owner ->
        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory else fragment.defaultViewModelProviderFactory
    }
}
