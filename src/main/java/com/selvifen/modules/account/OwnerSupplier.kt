/*
 * Obtains a ViewModelStoreOwner by running the supplied lambda anew on each call.
 */
package com.selvifen.modules.account

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0

private class OwnerSupplier(private val ownerProducer: () -> ViewModelStoreOwner) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()

}
