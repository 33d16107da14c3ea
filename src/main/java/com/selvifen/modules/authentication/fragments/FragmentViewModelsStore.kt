/*
 * Returns the owner's ViewModelStore. The lazy ownerDelegate is resolved on first access, and
 * later calls reuse that same owner.
 */
package com.selvifen.modules.authentication.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class FragmentViewModelsStore(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
