/*
 * Resolves CreationExtras. A given producer wins. Otherwise it uses the lazily resolved owner's
 * default extras if that owner has a default factory, and CreationExtras.Empty if it does not.
 */
package com.selvifen.modules.myim3

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

private class MyIm3FragmentOwnerExtrasProducer (
    private val extrasProducer : (() -> CreationExtras)?,
    private val ownerDelegate : Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke() : CreationExtras = extrasProducer?.invoke()
        ?: (when (val owner = ownerDelegate.value){
        is HasDefaultViewModelProviderFactory ->
            owner.defaultViewModelCreationExtras
        else -> CreationExtras.Empty
    })
}
