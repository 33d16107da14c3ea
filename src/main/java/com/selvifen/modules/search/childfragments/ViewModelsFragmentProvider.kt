/*
 * Produces the given fragment itself, for use as a ViewModel owner producer.
 */
package com.selvifen.modules.search.childfragments

import androidx.fragment.app.Fragment

internal class ViewModelsFragmentProvider(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
