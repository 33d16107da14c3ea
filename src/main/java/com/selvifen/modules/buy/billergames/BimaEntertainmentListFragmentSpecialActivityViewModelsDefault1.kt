package com.selvifen.modules.buy.billergames

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Store producer for `by activityViewModels`: the host activity's store.
 */
class BimaEntertainmentListFragmentSpecialActivityViewModelsDefault1(private val thisActivityViewModels: Fragment) :
    () -> ViewModelStore {
    /**
     * requireActivity throws when the fragment is not attached, so call this only while it is
     * attached.
     */
    override fun invoke(): ViewModelStore = thisActivityViewModels.requireActivity().viewModelStore
}
