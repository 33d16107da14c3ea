/*
 * Gives the activity's ViewModelStore, so view models kept there are scoped to the activity.
 */
package com.selvifen.modules.tokenisation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private class ActivityViewModelStoreProvider(
    private val fragment: Fragment) : (() -> ViewModelStore) {

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
