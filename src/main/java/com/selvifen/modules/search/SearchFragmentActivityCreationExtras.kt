/*
 * Supplies view-model creation extras: it uses the given producer when it is non-null, and
 * otherwise the hosting activity's defaults. requireActivity throws if the fragment is detached.
 */
package com.selvifen.modules.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class SearchFragmentActivityCreationExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
