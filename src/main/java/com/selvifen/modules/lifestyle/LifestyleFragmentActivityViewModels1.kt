/*
 * Supplies the hosting activity's ViewModelStore on each invoke, so view models resolved through
 * it live in the activity's scope rather than the fragment's.
 */
package com.selvifen.modules.lifestyle

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class LifestyleFragmentActivityViewModels1(private val fragment: Fragment) : Lambda<ViewModelStore>(0), Function0<ViewModelStore>  {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
