/*
 * Returns the ViewModelStore of a lazily resolved owner. The owner resolves when invoke runs, not
 * at construction.
 */
package com.selvifen.modules.tokenisation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

private class OwnerViewModelStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>) : (() -> ViewModelStore) {

    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
