/*
 * Wraps one fixed fragment as a function that returns it.
 */
package com.selvifen.modules.favourite

import androidx.fragment.app.Fragment

internal class OtherFragmentSupplier(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
