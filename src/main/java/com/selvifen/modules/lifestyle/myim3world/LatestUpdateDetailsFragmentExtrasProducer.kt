/*
 * Supplies the CreationExtras for a view model lookup. It uses the given producer when one is
 * present, otherwise the owner's default extras if the owner offers a default factory, and
 * otherwise empty extras.
 */
package com.selvifen.modules.lifestyle.myim3world

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class LatestUpdateDetailsFragmentExtrasProducer(private val extrasProducer: (() -> CreationExtras)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: ((ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras?: CreationExtras.Empty)
}
