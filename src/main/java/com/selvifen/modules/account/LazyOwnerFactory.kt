/*
 * Picks a ViewModel factory: the lazily supplied owner's default factory if it offers one, else
 * the fragment's default factory.
 */
package com.selvifen.modules.account

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.functions.Function0

private open class LazyOwnerFactory(val fragment: Fragment, val ownerLazy:
                                    Lazy<ViewModelStoreOwner>) : Function0<ViewModelProvider.Factory> {
    /**
     * Owners not implementing HasDefaultViewModelProviderFactory map to null, so the elvis falls
     * back to the fragment.
     */
    override fun invoke(): ViewModelProvider.Factory = ownerLazy.value
        .let { owner ->
            if (owner is HasDefaultViewModelProviderFactory)
                owner.defaultViewModelProviderFactory
            else
                null
        } ?: fragment.defaultViewModelProviderFactory

}
