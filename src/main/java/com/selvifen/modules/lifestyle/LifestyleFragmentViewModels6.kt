/*
 * Returns the wrapped fragment unchanged on each invoke, so the fragment itself can act as the
 * owner.
 */
package com.selvifen.modules.lifestyle

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class LifestyleFragmentViewModels6(private val fragment: Fragment) : Lambda<Fragment>(0), Function0<Fragment>  {
    override fun invoke(): Fragment {
        return fragment
    }
}
