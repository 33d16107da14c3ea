/*
 * Supplies creation extras for a lazily resolved owner, using the caller's producer first whenever
 * it returns a non-null value.
 */
package com.selvifen.modules.voucher

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class LazyCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?, private val
    ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    public override fun invoke(): CreationExtras {

        return extrasProducer?.invoke()
            ?: run {
                // The lazy owner is read only when no caller extras exist; an owner without a
                // default factory gets empty extras.
                val owner = ownerDelegate.value
                if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
            }
    }
}
