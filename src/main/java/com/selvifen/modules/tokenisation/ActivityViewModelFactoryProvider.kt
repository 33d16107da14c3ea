/*
 * Yields the hosting activity's default view model factory instead of the fragment's own.
 */
package com.selvifen.modules.tokenisation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

private class ActivityViewModelFactoryProvider(
    private val fragment: Fragment) : (() -> ViewModelProvider.Factory) {

    /**
     * Throws through requireActivity when the fragment has no activity.
     */
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
