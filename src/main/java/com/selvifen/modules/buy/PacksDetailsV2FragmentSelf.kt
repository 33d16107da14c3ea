/*
 * Returns the same fragment it was built with on every call.
 */
package com.selvifen.modules.buy

import androidx.fragment.app.Fragment

internal class PacksDetailsV2FragmentSelf(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
