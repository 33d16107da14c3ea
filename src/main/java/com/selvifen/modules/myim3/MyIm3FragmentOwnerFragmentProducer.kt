/*
 * Returns the same fragment it was given, on every call.
 */
package com.selvifen.modules.myim3

import androidx.fragment.app.Fragment

private class MyIm3FragmentOwnerFragmentProducer (
    private val fragment : Fragment
) : () -> Fragment{
    override fun invoke() : Fragment = fragment
}
