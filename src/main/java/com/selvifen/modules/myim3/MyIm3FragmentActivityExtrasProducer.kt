/*
 * Supplies CreationExtras for view model creation. A given producer wins, and otherwise the host
 * activity's default extras are used. requireActivity throws if the fragment is not attached.
 */
package com.selvifen.modules.myim3

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

private class MyIm3FragmentActivityExtrasProducer (
    private val extrasProducer : (() -> CreationExtras)?,
    private val fragment : Fragment
) : () -> CreationExtras{
    override fun invoke() : CreationExtras = extrasProducer?.invoke()
        ?: fragment.requireActivity().defaultViewModelCreationExtras
}
