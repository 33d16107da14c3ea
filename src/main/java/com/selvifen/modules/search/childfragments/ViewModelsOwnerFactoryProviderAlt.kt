/*
 * Chooses the ViewModel factory: the lazily resolved owner's default factory if it has one, else
 * the fragment's default factory.
 */
package com.selvifen.modules.search.childfragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider.Factory
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

internal class ViewModelsOwnerFactoryProviderAlt(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> Factory {

    override fun invoke(): Factory {
        val owner = ownerDelegate.value
        // An owner without HasDefaultViewModelProviderFactory makes the safe cast null, which
        // selects the fragment's factory.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
