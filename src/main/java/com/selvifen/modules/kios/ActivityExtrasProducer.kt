/*
 * Supplies ViewModel creation extras: the given producer's result when one exists, otherwise the
 * hosting activity's defaults, which needs the fragment attached.
 */
package com.selvifen.modules.kios

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    public override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: fragment.requireActivity().defaultViewModelCreationExtras
}
