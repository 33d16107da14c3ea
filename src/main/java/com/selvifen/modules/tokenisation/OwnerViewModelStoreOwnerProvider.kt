/*
 * Turns the producer's result into a ViewModelStoreOwner by hard cast, which throws for null or
 * other types.
 */
package com.selvifen.modules.tokenisation

import androidx.lifecycle.ViewModelStoreOwner

private class OwnerViewModelStoreOwnerProvider(private val ownerProducer: () -> Any?) : (() -> ViewModelStoreOwner) {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
