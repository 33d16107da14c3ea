/*
 * Each invocation hands back the fragment passed to the constructor, unchanged.
 */
package com.selvifen.modules.search

import androidx.fragment.app.Fragment

class SearchFragmentSelfProducerAlternate(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
