/*
 * Supplies creation extras for a view model scoped to the fragment's host activity, using the
 * caller's producer whenever it returns a non-null value.
 */
package com.selvifen.modules.voucher

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?, private val
    thisActivityViewModels: Fragment
) : Function0<CreationExtras> {
    public override fun invoke(): CreationExtras {

        val cr = extrasProducer?.invoke()
        if (cr != null) return cr
        // With no caller extras, the activity defaults are used; requireActivity throws if the
        // fragment is not attached.
        return thisActivityViewModels.requireActivity().defaultViewModelCreationExtras
    }
}
