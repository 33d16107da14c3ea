/*
 * Returns the wrapped fragment unchanged on each invoke, so the fragment itself can serve as the
 * owner.
 */
package com.selvifen.modules.lifestyle

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class LifestyleFragmentViewModels1(private val fragment: Fragment) : Lambda<Fragment>(0), Function0<Fragment>  {
    override fun invoke(): Fragment {
        return fragment
    }
}
