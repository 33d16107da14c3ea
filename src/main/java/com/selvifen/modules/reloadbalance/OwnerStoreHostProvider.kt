/*
 * Returns the ViewModelStore of the owner held in a Lazy, resolving that owner on first use.
 */
package com.selvifen.modules.reloadbalance

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerStoreHostProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
