/*
 * Returns the creation extras from the given producer when one was supplied, and otherwise the
 * hosting activity's default extras. requireActivity throws if the fragment is not attached.
 */
package com.selvifen.modules.authentication.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) :
    () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: fragment.requireActivity().defaultViewModelCreationExtras

}
