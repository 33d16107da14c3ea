/*
 * Delegates to the supplied owner producer on every call, without caching the result.
 */
package com.selvifen.modules.reloadbalance

import androidx.lifecycle.ViewModelStoreOwner

class OwnerHostProvider(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
