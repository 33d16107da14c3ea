/*
 * Resolves CreationExtras in order: the caller's producer, then the owner's defaults when it
 * offers a default factory, else CreationExtras.Empty.
 */
package com.selvifen.modules.payment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

internal class ViewModelExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val factoryPromise = extrasProducer?.invoke()
        // Null only when no producer was supplied, since the producer's return type is non-null.
        if (factoryPromise != null) {
            return factoryPromise
        }
        // The owner is resolved only when no producer result exists.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
