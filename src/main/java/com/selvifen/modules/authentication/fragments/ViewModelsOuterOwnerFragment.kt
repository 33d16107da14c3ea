/*
 * Returns the constructor's fragment unchanged on every call, with no other work.
 */
package com.selvifen.modules.authentication.fragments

import androidx.fragment.app.Fragment

class ViewModelsOuterOwnerFragment(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
