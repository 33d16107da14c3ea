/*
 * Casts the producer's result to a ViewModelStoreOwner each call; a result of another type throws
 * ClassCastException.
 */
package com.selvifen.modules.favourite

import androidx.lifecycle.ViewModelStoreOwner

internal class OtherOwnerProducerAdapter(private val ownerProducer: () -> Any) : () -> ViewModelStoreOwner {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
