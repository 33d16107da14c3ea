/*
 * Picks the view model factory for a lazily supplied owner: the owner's own default factory if it
 * offers one, otherwise the fragment's default factory.
 */
package com.selvifen.modules.lifestyle.categories.podcast.fragments.podcastdetail

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

@Suppress("DEPRECATION")
class FragmentFactoryProvider(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) :
    Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        // Reading value resolves the lazy owner on first use; later calls reuse it.
        return ownerDelegate.value.let { owner ->
            val defaultFactory =
                if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory else null
            defaultFactory ?: fragment.defaultViewModelProviderFactory
        }
    }
}
