/*
 * Yields the host activity's view model store, so view models resolve to the activity rather than
 * the fragment.
 */
package com.selvifen.modules.buy

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProvider(private val fragment: Fragment) :
    () -> ViewModelStore {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
