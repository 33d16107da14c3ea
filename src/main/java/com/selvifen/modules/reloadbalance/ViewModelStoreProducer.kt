/*
 * Returns the ViewModelStore of a lazily resolved owner, resolving it on first invocation rather
 * than at construction.
 */
package com.selvifen.modules.reloadbalance

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
