/*
 * Supplies ViewModel creation extras, preferring a caller-given producer and otherwise falling
 * back to the host activity's defaults.
 */
package com.selvifen.modules.reloadbalance

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelExtrasProvider(private val extrasProducer: (() -> CreationExtras)?,
                                      private val fragment: Fragment) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // requireActivity throws if the fragment is detached when this is invoked.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
