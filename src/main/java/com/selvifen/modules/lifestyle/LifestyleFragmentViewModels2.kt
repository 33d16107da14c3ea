/*
 * Invokes ownerProducer and casts its result to ViewModelStoreOwner; a result of any other type
 * throws ClassCastException.
 */
package com.selvifen.modules.lifestyle

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class LifestyleFragmentViewModels2(private val ownerProducer: Function0<*>) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner>  {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
