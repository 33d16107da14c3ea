/*
 * Returns the host activity's default ViewModelProvider.Factory. requireActivity throws
 * IllegalStateException if the fragment is not attached when this is invoked.
 */
package com.selvifen.modules.transferbalance

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

class ActivityViewModelFactoryLambda3(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {
    override operator fun invoke(): ViewModelProvider.Factory {
        return  fragment.requireActivity().defaultViewModelProviderFactory
    }
}
