/*
 * Returns the fragment captured at construction each time it is invoked.
 */
package com.selvifen.modules.reloadbalance

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
