/*
 * Wraps an owner producer as a Function0. It calls the producer again on every invocation and
 * keeps no result.
 */
package com.selvifen.modules.transferbalance

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0

class ViewModelOwnerLambda2(private val ownerProducer: (() -> ViewModelStoreOwner)) : Function0<ViewModelStoreOwner> {
    override operator fun invoke(): ViewModelStoreOwner = ownerProducer()
}
