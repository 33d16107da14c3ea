/*
 * Yields the host activity's view model store, so view models kept there belong to the activity
 * rather than to this fragment.
 */
package com.selvifen.modules.voucher

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProducer(private val thisActivityViewModels: Fragment) :
    Function0<ViewModelStore> {
    public override fun invoke(): ViewModelStore {

        return thisActivityViewModels.requireActivity().viewModelStore
    }
}
