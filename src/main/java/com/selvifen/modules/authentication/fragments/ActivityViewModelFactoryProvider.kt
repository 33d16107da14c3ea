/*
 * Returns the hosting activity's default ViewModel factory, read at each call. requireActivity
 * throws when the fragment has no activity.
 */
package com.selvifen.modules.authentication.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
