/*
 * Forwards each call to the given owner producer; nothing is cached here.
 */
package com.selvifen.modules.reloadbalance

import androidx.lifecycle.ViewModelStoreOwner

class OwnerSourceProvider(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
