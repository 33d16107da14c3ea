/*
 * Supplies CreationExtras for a view model. The caller's producer is used when given. Otherwise
 * the lazily resolved owner's default extras are used if it has a default factory, and
 * CreationExtras.Empty if not.
 */
package com.selvifen.modules.transferbalance

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.functions.Function0

class ViewModelExtrasLambda4(
    private val extrasProducer: (() -> CreationExtras)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    /**
     * The owner delegate is read only when there is no producer, so the owner is never resolved in
     * that case.
     */
    override operator fun invoke(): CreationExtras = extrasProducer?.invoke() ?: ownerDelegate.value.let { owner ->
        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
