/*
 * Resolves creation extras in three steps: the producer's result if a producer was given, else the
 * owner's default extras when the owner implements HasDefaultViewModelProviderFactory, else
 * CreationExtras.Empty. Reading ownerDelegate forces the lazy owner.
 */
package com.selvifen.modules.authentication.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class FragmentViewModelsExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}
