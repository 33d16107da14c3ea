/*
 * Wraps a fragment as a no-argument function returning that same instance every call.
 */
package com.selvifen.modules.kios

import androidx.fragment.app.Fragment

class FragmentProducer(private val fragment: Fragment) : Function0<Fragment> {
    public override fun invoke(): Fragment = fragment
}
