/*
 * Supplies the ViewModelProvider.Factory for a view model, taking it from the lazily resolved
 * owner when that owner provides a default factory.
 */
package com.selvifen.modules.search.childfragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

 class ViewModelFactorySource(private val fragment: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>)  : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        var factory: ViewModelProvider.Factory?
        val owner = ownerDelegate.value
        factory =   (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        // Owners without a default factory fall back to the fragment's own default factory, so the
        // result is never null.
        if (factory == null) factory = fragment.defaultViewModelProviderFactory
        return factory
    }

}
