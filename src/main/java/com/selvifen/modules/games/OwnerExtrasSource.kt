package com.selvifen.modules.games

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class OwnerExtrasSource(
    private val extrasProducer: (() -> CreationExtras)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0),
    () -> CreationExtras {
    /**
     * Returns the extras from `extrasProducer` if it gives any. Otherwise, if the `Owner` is
     * `HasDefaultViewModelProviderFactory`, returns its default `CreationExtras`, else
     * `CreationExtras.Empty`.
     *
     * @return the CreationExtras instance
     */
    override fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer
        var factoryPromise = extrasProducer?.invoke()
        if (factoryPromise != null) return factoryPromise

        val owner = ownerDelegate.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
