/*
 * Calls the wrapped producer anew on each invocation and returns its owner.
 */
package com.selvifen.modules.reloadbalance

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
