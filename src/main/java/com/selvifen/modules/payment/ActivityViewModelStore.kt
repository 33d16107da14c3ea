/*
 * Hands out the host activity's ViewModelStore, so ViewModels stored through it live in the
 * activity's scope.
 */
package com.selvifen.modules.payment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStore(private val fragment: Fragment) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
