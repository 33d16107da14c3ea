/*
 * Calls ownerProducer on every invoke and returns its result without caching it.
 */
package com.selvifen.modules.rewards.activevouchers

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelOwnerProvider(
    private val ownerProducer: Function0<ViewModelStoreOwner>
) : Function0<ViewModelStoreOwner> {

    override operator fun invoke(): ViewModelStoreOwner =
        ownerProducer()
}
