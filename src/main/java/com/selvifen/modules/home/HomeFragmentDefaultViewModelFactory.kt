/*
 * Supplies a fragment's ViewModelProvider.Factory as a zero-argument function, resolving a lazily
 * provided ViewModelStoreOwner only when invoked.
 */
package com.selvifen.modules.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.functions.Function0

// Prefers the owner's default factory and falls back to the fragment's own.
class HomeFragmentDefaultViewModelFactory(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {

    override operator fun invoke(): ViewModelProvider.Factory {
        // Reading value creates the lazy owner on the first call, and later calls reuse that same
        // owner.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        } else {
            // An owner without a default factory, such as a plain ViewModelStoreOwner, gets the
            // fragment's own factory.
            fragment.defaultViewModelProviderFactory
        }
    }
}
