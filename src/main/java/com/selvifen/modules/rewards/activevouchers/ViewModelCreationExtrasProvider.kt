package com.selvifen.modules.rewards.activevouchers

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelCreationExtrasProvider(
    private val extrasProducer: Function0<CreationExtras>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {

    /**
     * Caller extras win, then the owner's defaults, then Empty. The lazy owner is resolved only
     * when extrasProducer is absent or yields null.
     */
    override operator fun invoke(): CreationExtras {
        // 1) If extrasProducer is non-null and returns non-null CreationExtras, use it.
        extrasProducer?.invoke()?.let { return it }

        // 2) Otherwise, get the owner and ask for its default creation extras if it supports them.
        val owner = ownerDelegate.value

        val defaultExtras =
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras

        // 3) Fall back to empty extras if owner doesn't provide any.
        return defaultExtras ?: CreationExtras.Empty
    }
}
