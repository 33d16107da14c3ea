/*
 * Yields the host activity's default view model factory, and requireActivity throws while the
 * fragment has no activity.
 */
package com.selvifen.modules.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProducer(
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    override operator fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
