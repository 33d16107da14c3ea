package com.selvifen.modules.games

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class OwnerStoreSource(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Lambda<ViewModelStore>(0), () -> ViewModelStore {
    /**
     * Returns the `ViewModelStore` of the given `Owner`.
     *
     * @return a ViewModelStore
     */
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
