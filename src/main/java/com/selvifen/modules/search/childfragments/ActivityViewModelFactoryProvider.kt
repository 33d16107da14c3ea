/*
 * Returns the hosting activity's default ViewModel factory, read again on every call.
 */
package com.selvifen.modules.search.childfragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider.Factory

internal class ActivityViewModelFactoryProvider(
    private val fragment: Fragment
) : () -> Factory {

    override fun invoke(): Factory {
        // requireActivity throws IllegalStateException while the fragment is detached, so invoke
        // only while attached.
        val owner = fragment.requireActivity()
        return owner.defaultViewModelProviderFactory
    }
}
