/*
 * Supplies the host activity's ViewModelStore, so all fragments of that activity share the same
 * view model instances.
 */
package com.selvifen.modules.myim3

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private class MyIm3FragmentActivityStoreProducer (
    private val fragment : Fragment
) : () -> ViewModelStore{
    override fun invoke() : ViewModelStore = fragment.requireActivity()
        .viewModelStore
}
