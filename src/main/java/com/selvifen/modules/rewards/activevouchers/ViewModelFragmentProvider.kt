/*
 * Returns the fragment it was built with, unchanged, on every call.
 */
package com.selvifen.modules.rewards.activevouchers

import androidx.fragment.app.Fragment

internal class ViewModelFragmentProvider(
    private val fragment: Fragment
) : Function0<Fragment> {

    override operator fun invoke(): Fragment =
        fragment
}
