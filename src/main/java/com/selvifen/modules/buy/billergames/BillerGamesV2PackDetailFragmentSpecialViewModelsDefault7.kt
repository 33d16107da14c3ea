/*
 * Wraps an untyped owner producer as a ViewModelStoreOwner producer, casting each result; a
 * non-owner result throws ClassCastException.
 */
package com.selvifen.modules.buy.billergames

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Resolves the [ViewModelStoreOwner] given by [ownerProducer].
 */
class BillerGamesV2PackDetailFragmentSpecialViewModelsDefault7(val ownerProducer: () -> Any) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
