/*
 * Hands out the host activity's default ViewModel factory each time it is invoked.
 */
package com.selvifen.modules.account

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

private class ActivityViewModelFactoryProducer(val fragment:Fragment) : Function0<ViewModelProvider.Factory> {
    /**
     * Throws if the fragment is not attached.
     */
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory

}
