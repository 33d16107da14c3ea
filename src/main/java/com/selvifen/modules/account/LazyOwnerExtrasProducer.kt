/*
 * Produces creation extras for a ViewModel, using the caller's producer when non-null and
 * otherwise the defaults of a lazily resolved owner.
 */
package com.selvifen.modules.account

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.functions.Function0

private class LazyOwnerExtrasProducer(val extrasProducer:
                                      (() -> CreationExtras)?, val ownerLazy: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: ownerLazy.value.let { val owner = it
            // Only owners implementing HasDefaultViewModelProviderFactory carry default extras;
            // any other owner gets CreationExtras.Empty.
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else
                CreationExtras.Empty
        }
    }
}
