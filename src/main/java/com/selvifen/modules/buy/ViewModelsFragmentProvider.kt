/*
 * Returns the same fragment instance on every call.
 */
package com.selvifen.modules.buy

import androidx.fragment.app.Fragment

internal class ViewModelsFragmentProvider(private val fragment: Fragment) :
    () -> Fragment {
    override fun invoke() = fragment
}
