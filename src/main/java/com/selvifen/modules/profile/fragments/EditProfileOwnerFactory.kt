/*
 * Picks the view-model factory for a lazily resolved store owner: the owner's own default factory
 * when it offers one, otherwise the fragment's.
 */
package com.selvifen.modules.profile.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class EditProfileOwnerFactory(private val fragment: Fragment, private val ownerDelegate: kotlin.Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
	override fun invoke(): ViewModelProvider.Factory {
		// The first read of value resolves the lazy owner, and later calls reuse that same owner.
		val owner = ownerDelegate.value
        if (owner is HasDefaultViewModelProviderFactory) {
            return owner.defaultViewModelProviderFactory
        }
        // Owner without its own factory: use the fragment's
        return fragment.defaultViewModelProviderFactory
	}
}
