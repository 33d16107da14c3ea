/*
 * Returns the lazily resolved owner's ViewModelStore. The first invocation forces ownerDelegate,
 * and later ones reuse the owner that Lazy has cached.
 */
package com.selvifen.modules.transferbalance

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.functions.Function0

class ViewModelStoreLambda3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    override operator fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
