/*
 * Yields the host activity's default view model factory, looked up on each call.
 */
package com.selvifen.modules.lifestyle.categories.podcast.fragments.podcastdetail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        // Throws when the fragment has no activity.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
