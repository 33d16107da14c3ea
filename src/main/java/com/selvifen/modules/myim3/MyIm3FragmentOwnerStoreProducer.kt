/*
 * Returns the ViewModelStore of the lazily resolved owner. The first call is what resolves that
 * owner.
 */
package com.selvifen.modules.myim3

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

private class MyIm3FragmentOwnerStoreProducer (
    private val ownerDelegate : Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke() : ViewModelStore = ownerDelegate.value.viewModelStore
}
