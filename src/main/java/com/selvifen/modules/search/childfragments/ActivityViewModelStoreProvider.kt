/*
 * Returns the hosting activity's ViewModelStore, so ViewModels obtained through it are shared with
 * the activity and every fragment using that store.
 */
package com.selvifen.modules.search.childfragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val owner = fragment.requireActivity()
        return owner.viewModelStore
    }
}
