/*
 * Returns the ViewModelStore of the lazily resolved owner; the first access forces ownerDelegate
 * if it has not been initialized yet.
 */
package com.selvifen.modules.lifestyle

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class LifestyleFragmentViewModels8(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Lambda<ViewModelStore>(0), Function0<ViewModelStore>  {
    override fun invoke(): ViewModelStore {
        return this.ownerDelegate.value.viewModelStore
    }
}
