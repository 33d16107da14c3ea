/*
 * Wraps an owner producer as a zero-argument function object. Each call runs the producer again,
 * so nothing is cached.
 */
package com.selvifen.modules.games

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class OwnerSource(private val ownerProducer: () -> ViewModelStoreOwner) :
    Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {
    /**
     * Returns the owner given by `ownerProducer`.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
