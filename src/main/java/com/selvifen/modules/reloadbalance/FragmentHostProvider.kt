/*
 * Wraps a fragment as a no-argument function returning that same instance.
 */
package com.selvifen.modules.reloadbalance

import androidx.fragment.app.Fragment

class FragmentHostProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() : Fragment = fragment
}
