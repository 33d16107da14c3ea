/*
 * Casts the producer's result to a ViewModelStoreOwner; the cast throws ClassCastException if it
 * is not one.
 */
package com.selvifen.modules.buy

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelsOwnerProvider(private val ownerProducer: () -> Any) :
    () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer() as ViewModelStoreOwner
}
