/*
 * Supplies view model creation extras: the given producer's result if it is non-null, otherwise
 * the host activity's default extras.
 */
package com.selvifen.modules.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProducer3(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override operator fun invoke(): CreationExtras =
        (extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras)
}
