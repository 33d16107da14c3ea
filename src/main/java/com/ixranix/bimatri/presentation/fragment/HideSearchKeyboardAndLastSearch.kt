/*
 * Passes the main search field to appUtils.hideKeyboard, then collapses the last-search panel
 * exactly as hideLastSearchLayout does.
 */
package com.ixranix.bimatri.presentation.fragment

import android.view.View
import com.ixranix.bimatri.databinding.FragmentSearchPageBinding

/** Hide keyboard and hide last search list. **/
internal fun SearchLandingPageFragment.hideSearchKeyboardAndLastSearch(
    binding: FragmentSearchPageBinding
) {
    appUtils.hideKeyboard(binding.layoutSearch.searchMain)
    binding.layoutLastSearch.root.visibility = View.GONE
}
