/*
 * Yields ViewModel creation extras from the given producer, else from the fragment's host
 * activity.
 */
package com.selvifen.modules.account

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

private class ActivityCreationExtrasProducer(val extrasProducer:
                                             (() -> CreationExtras)?, val fragment:Fragment) : Function0<CreationExtras> {
    /**
     * requireActivity throws when the fragment has no attached activity.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras

}
