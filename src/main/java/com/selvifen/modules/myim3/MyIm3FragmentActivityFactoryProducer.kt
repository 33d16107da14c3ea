/*
 * Supplies the host activity's default ViewModelProvider factory, so view models are built the
 * same way the activity builds them.
 */
package com.selvifen.modules.myim3

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

private class MyIm3FragmentActivityFactoryProducer (
    private val fragment : Fragment
) : () -> ViewModelProvider.Factory{
    override fun invoke() : ViewModelProvider.Factory = fragment
        .requireActivity()
        .defaultViewModelProviderFactory
}
