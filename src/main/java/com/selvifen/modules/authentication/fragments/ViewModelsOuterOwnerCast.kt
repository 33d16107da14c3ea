/*
 * Forwards each call to ownerProducer and returns whatever owner it yields, computing it anew
 * every time.
 */
package com.selvifen.modules.authentication.fragments

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsOuterOwnerCast(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
