/*
 * Resolves CreationExtras in a set order. An explicit producer wins and leaves ownerDelegate
 * unread; otherwise the owner's default extras are used, falling back to CreationExtras.Empty.
 */
package com.selvifen.modules.buy

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class PacksDetailsV2FragmentExtrasDefault(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        extrasProducer?.let { factory ->
            return factory.invoke()
        }
        val owner = ownerDelegate.value
        return (owner as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
