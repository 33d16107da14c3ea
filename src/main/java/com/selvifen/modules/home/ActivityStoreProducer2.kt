/*
 * Yields the host activity's view model store at call time, and requireActivity throws while the
 * fragment is detached.
 */
package com.selvifen.modules.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProducer2(
    private val fragment: Fragment
) : Function0<ViewModelStore> {
    override operator fun invoke(): ViewModelStore =
        fragment.requireActivity().viewModelStore
}
