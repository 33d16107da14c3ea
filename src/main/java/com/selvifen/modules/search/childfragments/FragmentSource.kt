/*
 * Wraps a fragment as a no-argument function that returns that same fragment on every call.
 */
package com.selvifen.modules.search.childfragments

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class FragmentSource(private val fragment: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {

    override fun invoke(): Fragment = fragment
}
