/*
 * Narrows an untyped owner producer to ViewModelStoreOwner on each call; any other result type
 * throws ClassCastException.
 */
package com.selvifen.modules.search.childfragments

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelsOwnerProducerWrapperAlt(
    private val ownerProducer: () -> Any
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
