/*
 * Yields the host activity's ViewModelStore on each call, scoping view models to the activity
 * rather than the fragment.
 */
package com.selvifen.modules.lifestyle.categories.podcast.fragments.podcastdetail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) :
    Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
