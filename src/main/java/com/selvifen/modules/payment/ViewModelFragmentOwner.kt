/*
 * Returns the fragment it was built with, serving as the owner producer.
 */
package com.selvifen.modules.payment

import androidx.fragment.app.Fragment

internal class ViewModelFragmentOwner(private val fragment: Fragment) :
    Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
