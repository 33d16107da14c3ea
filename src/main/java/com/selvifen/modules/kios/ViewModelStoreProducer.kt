/*
 * Returns the ViewModelStore of the lazily resolved owner, resolving that owner on first use if
 * not already done.
 */
package com.selvifen.modules.kios

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    public override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
