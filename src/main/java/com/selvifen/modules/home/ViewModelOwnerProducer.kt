/*
 * Returns the same fragment it was constructed with on every call.
 */
package com.selvifen.modules.home

import androidx.fragment.app.Fragment

class ViewModelOwnerProducer(
    private val fragment: Fragment
) : Function0<Fragment> {
    override operator fun invoke(): Fragment = fragment
}
