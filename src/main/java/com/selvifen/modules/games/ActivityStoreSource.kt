package com.selvifen.modules.games

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class ActivityStoreSource(private val fragment: Fragment) : Lambda<ViewModelStore>(0),
    () -> ViewModelStore {
    /**
     * Returns the `ViewModelStore` of the fragment's `Activity`.
     *
     * @return a store of ViewModels
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
