/*
 * Produces CreationExtras in three steps. A non-null result from extrasProducer wins. Otherwise
 * the lazily resolved owner's default extras are used when it implements
 * HasDefaultViewModelProviderFactory, and CreationExtras.Empty is the last resort. For example, a
 * null extrasProducer with an owner that only implements ViewModelStoreOwner gives Empty.
 */
package com.selvifen.modules.lifestyle

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class LifestyleFragmentViewModels4(private val extrasProducer: Function0<*>?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Lambda<CreationExtras>(0), Function0<CreationExtras>  {
    override fun invoke(): CreationExtras {
        val creationExtras = if (extrasProducer != null) {
            extrasProducer.invoke() as CreationExtras?
        } else {
            null
        }
        if (creationExtras != null) {
            return creationExtras
        }
        val owner = ownerDelegate.value as? HasDefaultViewModelProviderFactory
        val defaultViewModelCreationExtras = if (owner != null) {
            owner.defaultViewModelCreationExtras
        } else {
            null
        }
        return defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
