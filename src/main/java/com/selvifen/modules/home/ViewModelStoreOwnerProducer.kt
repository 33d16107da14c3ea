/*
 * Calls the given producer and casts its result, which throws ClassCastException unless the result
 * is a ViewModelStoreOwner.
 */
package com.selvifen.modules.home

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(
    private val ownerProducer: Function0<*>
) : Function0<ViewModelStoreOwner> {
    override operator fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
