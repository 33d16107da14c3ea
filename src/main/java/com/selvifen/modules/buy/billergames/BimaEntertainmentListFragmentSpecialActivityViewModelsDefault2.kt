package com.selvifen.modules.buy.billergames

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Extras producer for `by activityViewModels`: the given extras, else the host activity's default extras.
 */
class BimaEntertainmentListFragmentSpecialActivityViewModelsDefault2(private val extrasProducer: (() -> CreationExtras)?, private val thisActivityViewModels: Fragment) :
    () -> CreationExtras {
    /**
     * A given producer wins. Otherwise the activity's default extras are used, and requireActivity
     * throws if the fragment is detached.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: thisActivityViewModels.requireActivity().defaultViewModelCreationExtras
}
