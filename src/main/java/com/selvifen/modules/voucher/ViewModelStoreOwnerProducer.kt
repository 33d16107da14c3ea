/*
 * Wraps another owner producer and forwards each call to it, handing back whatever owner it yields
 * without change.
 */
package com.selvifen.modules.voucher

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProducer(private val ownerProducer: Function0<ViewModelStoreOwner>) :
    Function0<ViewModelStoreOwner> {
    override fun invoke() = ownerProducer.invoke()
}
