/*
 * Returns the hosting activity's view-model store on every call, and requireActivity throws once
 * the fragment is detached.
 */
package com.selvifen.modules.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class SearchFragmentActivityViewModelStore(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
