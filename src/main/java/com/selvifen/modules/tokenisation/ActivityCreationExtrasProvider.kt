/*
 * Supplies CreationExtras for a view model. A non-null result from the caller's producer wins;
 * otherwise the hosting activity's default extras are used.
 */
package com.selvifen.modules.tokenisation

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

private class ActivityCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?, private val fragment: Fragment
) : (() -> CreationExtras) {

    override fun invoke(): CreationExtras {
        val factoryPromise = extrasProducer?.invoke()
        return if (factoryPromise != null) {
            factoryPromise
        } else {
            // requireActivity throws if the fragment is not attached, so invoke only while
            // attached.
            fragment.requireActivity().defaultViewModelCreationExtras
        }
    }
}
