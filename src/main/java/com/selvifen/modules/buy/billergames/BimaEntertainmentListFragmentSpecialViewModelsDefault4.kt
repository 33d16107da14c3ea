package com.selvifen.modules.buy.billergames

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Extras producer for `by viewModels`: the given extras, else the owner's default extras,
 * else empty extras.
 */
class BimaEntertainmentListFragmentSpecialViewModelsDefault4(val extrasProducer: (() -> CreationExtras)?, val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A given producer's result is used alone and never merged with the owner's extras. With
        // no producer and no default factory on the owner, the result is CreationExtras.Empty.
        return extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
