/*
 * Produces CreationExtras for an activity-scoped view model. A non-null result from the optional
 * extrasProducer wins; otherwise the hosting activity's default extras are used, and
 * requireActivity is reached only on that fallback path.
 */
package com.selvifen.modules.lifestyle

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class LifestyleFragmentActivityViewModels2(private val extrasProducer: Function0<*>?, private val fragment: Fragment) : Lambda<CreationExtras>(0), Function0<CreationExtras>  {
    override fun invoke(): CreationExtras {
        val creationExtras = if (extrasProducer != null) {
            extrasProducer.invoke() as CreationExtras?
        } else {
            null
        }
        if (creationExtras != null) {
            return creationExtras
        }
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
