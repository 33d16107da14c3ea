/*
 * Forwards each call to the wrapped owner producer and returns whatever owner it yields.
 */
package com.selvifen.modules.myim3

import androidx.lifecycle.ViewModelStoreOwner

private class MyIm3FragmentOwnerProducer (
    private val ownerProducer : () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner{
    override fun invoke() : ViewModelStoreOwner = ownerProducer()
}
