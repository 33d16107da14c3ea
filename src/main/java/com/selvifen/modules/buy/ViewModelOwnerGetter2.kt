/*
 * Calls the producer and casts its result to ViewModelStoreOwner, so a result that is not an owner
 * throws ClassCastException.
 */
package com.selvifen.modules.buy

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerGetter2(private val ownerProducer: () -> Any) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
