/*
 * Resolves creation extras. A non-null producer wins. Otherwise the lazily resolved owner supplies
 * its default extras if it implements HasDefaultViewModelProviderFactory, and else
 * CreationExtras.Empty is returned. Reading ownerDelegate.value triggers the owner lookup on the
 * first call.
 */
package com.selvifen.modules.search

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class SearchFragmentOwnerExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: if (ownerDelegate.value is HasDefaultViewModelProviderFactory) {
            (ownerDelegate.value as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
