package com.selvifen.modules.buy.billergames

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Store producer for `by viewModels`: the store of the lazily resolved owner.
 */
class BimaEntertainmentListFragmentSpecialViewModelsDefault3(val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // The owner is resolved on the first read of the lazy value, and later calls reuse it.
        return ownerDelegate.value.viewModelStore
    }
}
