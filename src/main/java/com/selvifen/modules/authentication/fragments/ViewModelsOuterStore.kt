/*
 * Returns the ViewModelStore of the lazily resolved owner. The first call triggers resolution, and
 * subsequent calls share that owner.
 */
package com.selvifen.modules.authentication.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsOuterStore(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
