/*
 * Returns the same fragment it was built with, acting as an owner producer.
 */
package com.selvifen.modules.transferbalance

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0

class FragmentOwnerLambda1(private val fragment: Fragment) : Function0<Fragment> {
    override operator fun invoke(): Fragment = fragment
}
