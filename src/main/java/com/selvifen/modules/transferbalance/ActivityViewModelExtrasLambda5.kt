/*
 * Supplies CreationExtras for a view model scoped to the fragment's host activity. The caller's
 * producer is used when given; otherwise the activity's default extras are used.
 */
package com.selvifen.modules.transferbalance

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

class ActivityViewModelExtrasLambda5(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override operator fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
