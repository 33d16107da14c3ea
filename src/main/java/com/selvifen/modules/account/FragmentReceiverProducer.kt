/*
 * Gives back the stored fragment reference each time it is invoked.
 */
package com.selvifen.modules.account

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0

private class FragmentReceiverProducer(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
