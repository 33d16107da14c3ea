/*
 * Reads the view-model store from the owner held in the lazy delegate, which resolves that owner
 * once and then reuses it.
 */
package com.selvifen.modules.search

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SearchFragmentOwnerStoreAlternate(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
