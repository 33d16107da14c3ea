package com.selvifen.modules.games

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentSource(private val fragment: Fragment) : Lambda<Fragment>(0),
    () -> Fragment {
    /**
     * Returns the fragment itself.
     *
     * @return the fragment
     */
    override fun invoke(): Fragment = fragment
}
