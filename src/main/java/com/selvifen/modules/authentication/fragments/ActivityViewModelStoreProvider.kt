/*
 * Returns the hosting activity's ViewModelStore, so ViewModels kept there live at activity scope.
 * It throws if the fragment is unattached.
 */
package com.selvifen.modules.authentication.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
