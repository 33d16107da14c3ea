/*
 * Supplies ViewModel creation extras on demand, preferring the caller's producer and otherwise
 * falling back to the hosting activity's default extras.
 */
package com.selvifen.modules.search.childfragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityViewModelCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The activity fallback calls requireActivity, which throws if the fragment is not
        // attached when this runs.
        return extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
