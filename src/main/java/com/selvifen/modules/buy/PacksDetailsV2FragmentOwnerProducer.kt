/*
 * Each call delegates straight to the wrapped producer and returns whatever owner it yields.
 */
package com.selvifen.modules.buy

import androidx.lifecycle.ViewModelStoreOwner

internal class PacksDetailsV2FragmentOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
