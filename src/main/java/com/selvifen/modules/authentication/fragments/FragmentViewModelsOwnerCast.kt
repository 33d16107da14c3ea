/*
 * Delegates to ownerProducer on every call, with no caching, so each invocation may yield a
 * different owner.
 */
package com.selvifen.modules.authentication.fragments

import androidx.lifecycle.ViewModelStoreOwner

class FragmentViewModelsOwnerCast(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
