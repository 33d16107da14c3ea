/*
 * Wraps an owner-producing function so each invoke calls it again and returns the owner it gives.
 */
package com.selvifen.modules.kios

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : Function0<ViewModelStoreOwner> {
    public override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
