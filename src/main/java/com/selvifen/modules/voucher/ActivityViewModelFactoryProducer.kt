/*
 * Returns the host activity's default view model factory, so view models built through it use the
 * activity's factory instead of the fragment's.
 */
package com.selvifen.modules.voucher

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryProducer(private val thisActivityViewModels: Fragment) :
    Function0<ViewModelProvider.Factory> {
    public override fun invoke(): ViewModelProvider.Factory {

        // The activity is looked up on every call, so the fragment must be attached at that point.
        val viewModelProviderFactory =
            thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
        return viewModelProviderFactory
    }
}
