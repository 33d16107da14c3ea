/*
 * Forwards each invocation to the wrapped producer, so a new lookup happens every time an owner is
 * requested.
 */
package com.selvifen.modules.search

import androidx.lifecycle.ViewModelStoreOwner

class SearchFragmentOwnerFromProducerAlternate(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
