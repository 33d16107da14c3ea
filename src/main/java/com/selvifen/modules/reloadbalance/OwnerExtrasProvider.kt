/*
 * Picks creation extras from the producer when present, otherwise from the lazily resolved owner's
 * defaults.
 */
package com.selvifen.modules.reloadbalance

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class OwnerExtrasProvider(private val extrasProducer: (() -> CreationExtras)?,
                          private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * An owner that is not a HasDefaultViewModelProviderFactory yields CreationExtras.Empty
     * instead of failing the cast.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}
