/*
 * Lambda that always returns the fragment it was built with.
 */
package com.selvifen.modules.tokenisation

import androidx.fragment.app.Fragment

private class OwnerFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
