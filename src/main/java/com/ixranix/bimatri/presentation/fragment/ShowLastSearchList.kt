/*
 * Makes the last-search panel visible and passes the list to lastSearchAdapter; loadLastSearches
 * calls it on the main thread for non-empty lists.
 */
package com.ixranix.bimatri.presentation.fragment

import android.view.View
import com.ixranix.bimatri.data.local.entity.LastSearchEntity
import com.ixranix.bimatri.databinding.FragmentSearchPageBinding

internal fun SearchLandingPageFragment.showLastSearchList(
    binding: FragmentSearchPageBinding,
    list: List<LastSearchEntity>
) {
    binding.layoutLastSearch.root.visibility = View.VISIBLE
    lastSearchAdapter.submitList(list)
}
