/*
 * Returns on every call the same fragment given to the constructor.
 */
package com.selvifen.modules.authentication.fragments

import androidx.fragment.app.Fragment

class FragmentViewModelsOwnerFragment(private val fragment: Fragment) :
    () -> Fragment {
    override fun invoke(): Fragment = fragment
}
