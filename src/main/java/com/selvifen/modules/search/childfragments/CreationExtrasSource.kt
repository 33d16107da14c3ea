/*
 * Supplies the CreationExtras used to create a view model, preferring whatever the optional
 * producer returns.
 */
package com.selvifen.modules.search.childfragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class CreationExtrasSource(private val extrasProducer: Function0<CreationExtras>?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        var extras: CreationExtras? = extrasProducer?.invoke()
        if (extras != null) return extras
        // This is reached only when the producer is absent or returns null, so otherwise the Lazy
        // owner is never resolved.
        val owner = ownerDelegate.value
        // Owners lacking a default factory get CreationExtras.Empty.
        extras = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        return extras
    }
}
