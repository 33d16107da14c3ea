/*
 * Function object that hands back the fragment it was built with, unchanged.
 */
package com.selvifen.modules.reloadbalance

import androidx.fragment.app.Fragment

class FragmentSourceProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
