/*
 * Collapses the last-search panel to GONE, so it also frees its layout space.
 */
package com.ixranix.bimatri.presentation.fragment

import android.view.View
import com.ixranix.bimatri.databinding.FragmentSearchPageBinding

internal fun SearchLandingPageFragment.hideLastSearchLayout(
    binding: FragmentSearchPageBinding
) {
    binding.layoutLastSearch.root.visibility = View.GONE
}
