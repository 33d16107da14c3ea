/*
 * Supplies creation extras from the given producer when it returns non-null. Otherwise it uses the
 * lazily resolved owner's default extras, or CreationExtras.Empty if that owner has no default
 * factory.
 */
package com.selvifen.modules.home

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasLazyProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override operator fun invoke(): CreationExtras = extrasProducer?.invoke() ?: ownerDelegate.value.let {
        (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
