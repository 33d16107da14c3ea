/*
 * Casts whatever the owner producer returns to ViewModelStoreOwner on each call; a non-owner
 * result throws ClassCastException.
 */
package com.selvifen.modules.buy.billergames

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Resolves the [ViewModelStoreOwner] given by [ownerProducer].
 */
class BimaEntertainmentListFragmentSpecialViewModelsDefault2(val ownerProducer: () -> Any) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
