/*
 * Resolves a factory from the lazily resolved owner. It uses the owner's default factory when it
 * has one, and otherwise falls back to the fragment's own default factory, so a factory is always
 * returned.
 */
package com.selvifen.modules.myim3

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

private class MyIm3FragmentOwnerFactoryProducer (
    private val fragment : Fragment,
    private val ownerDelegate : Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke() : ViewModelProvider.Factory
        = when(val owner = ownerDelegate.value){
            is HasDefaultViewModelProviderFactory ->
                owner.defaultViewModelProviderFactory
            else -> fragment.defaultViewModelProviderFactory
        }
}
