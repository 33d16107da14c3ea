/*
 * Resolves the lazy owner, creating it on the first call, and returns that owner's ViewModelStore.
 */
package com.selvifen.modules.rewards.activevouchers

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {

    override operator fun invoke(): ViewModelStore {
        val owner = ownerDelegate.value
        return owner.viewModelStore
    }
}
