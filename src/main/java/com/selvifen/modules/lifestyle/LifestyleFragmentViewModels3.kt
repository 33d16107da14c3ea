/*
 * Returns the ViewModelStore of the lazily resolved owner, forcing ownerDelegate on first access
 * if it is not yet initialized.
 */
package com.selvifen.modules.lifestyle

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class LifestyleFragmentViewModels3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Lambda<ViewModelStore>(0), Function0<ViewModelStore>  {
    override fun invoke(): ViewModelStore {
        return this.ownerDelegate.value.viewModelStore
    }
}
