package com.selvifen.modules.games

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class FragmentOwnerFactorySourceAlt(
    private val fragment: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0),
    () -> ViewModelProvider.Factory {
    /**
     * If the `Owner` is `HasDefaultViewModelProviderFactory`, delegates
     * to the `Factory` that it would return. Otherwise, returns the default
     * provided by the fragment.
     *
     * @return a `Factory`.
     */
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory!!
    }
}
