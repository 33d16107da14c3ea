/*
 * Resolves CreationExtras like ViewModelExtrasProvider, but here the producer itself may return
 * null, which also falls through to the owner.
 */
package com.selvifen.modules.payment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

internal class ViewModelExtrasProviderFallback(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val factoryPromise = extrasProducer?.invoke()
        // A null producer result continues to the owner's defaults instead of returning.
        factoryPromise?.let { return it }

        // Owners without a default factory give CreationExtras.Empty below.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
