/*
 * Returns the ViewModelStore of the owner held by ownerDelegate. The owner is resolved on first
 * use, and later calls reuse it.
 */
package com.selvifen.modules.authentication.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsInnerStore(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
