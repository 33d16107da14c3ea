/*
 * Returns the given fragment itself, so the fragment can serve as its own owner wherever an
 * owner-producing function is expected.
 */
package com.selvifen.modules.voucher

import androidx.fragment.app.Fragment

internal class FragmentOwnerProducer(private val thisViewModels: Fragment) : Function0<Fragment> {
    override fun invoke() = thisViewModels
}
