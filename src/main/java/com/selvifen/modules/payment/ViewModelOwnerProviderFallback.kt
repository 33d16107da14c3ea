/*
 * Forwards each call to the caller's owner producer, with no caching of the result.
 */
package com.selvifen.modules.payment

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelOwnerProviderFallback(private val ownerProducer: () -> ViewModelStoreOwner) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
