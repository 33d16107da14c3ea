/*
 * Returns the host activity's ViewModelStore, so view models kept in it live with the activity
 * rather than the fragment.
 */
package com.selvifen.modules.transferbalance

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

class ActivityViewModelStoreLambda4(private val fragment: Fragment) :
    Function0<ViewModelStore> {
    override operator fun invoke(): ViewModelStore {
        return  fragment.requireActivity().viewModelStore
    }

}
