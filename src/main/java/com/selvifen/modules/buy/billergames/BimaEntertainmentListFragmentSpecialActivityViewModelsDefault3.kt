package com.selvifen.modules.buy.billergames

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Factory producer for `by activityViewModels`: the host activity's default factory.
 */
class BimaEntertainmentListFragmentSpecialActivityViewModelsDefault3(private val thisActivityViewModels: Fragment) :
    () -> ViewModelProvider.Factory {
    /**
     * The fragment's own factory is ignored, so view models are built with the host activity's
     * default factory.
     */
    override fun invoke(): ViewModelProvider.Factory = thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
}
