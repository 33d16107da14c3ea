/*
 * Always returns the fragment supplied at construction.
 */
package com.selvifen.modules.authentication.fragments

import androidx.fragment.app.Fragment

class ViewModelsInnerOwnerFragment(private val fragment: Fragment) :
    () -> Fragment {
    override fun invoke(): Fragment = fragment
}
