/*
 * A function object that returns the fragment it was given.
 */
package com.selvifen.modules.buy

import androidx.fragment.app.Fragment

class ViewModelFragmentGetter3(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
