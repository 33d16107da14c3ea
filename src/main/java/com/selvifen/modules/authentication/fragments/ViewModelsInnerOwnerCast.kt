/*
 * Calls ownerProducer afresh on every invocation and returns its result without caching it.
 */
package com.selvifen.modules.authentication.fragments

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsInnerOwnerCast(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
