package com.selvifen.modules.games

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ActivityExtrasSource(
    private val extrasProducer: (() -> CreationExtras)?, private val fragment: Fragment
) : Lambda<CreationExtras>(0),
    () -> CreationExtras {
    /**
     * Returns the extras from `extrasProducer` if it gives any, otherwise the default
     * `CreationExtras` of the fragment's `Activity`.
     *
     * @return the CreationExtras instance
     */
    override fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer
        var factoryPromise = extrasProducer?.invoke()
        return factoryPromise ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
