/*
 * Yields the view model store of a lazily resolved owner; reading the lazy value here resolves the
 * owner on first use.
 */
package com.selvifen.modules.voucher

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class LazyViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    public override fun invoke(): ViewModelStore {

        return ownerDelegate.value.viewModelStore
    }
}
