/*
 * Reads stored last searches from the presenter in the caller's context, then updates the panel on
 * the main thread.
 */
package com.ixranix.bimatri.presentation.fragment

import android.view.View
import com.ixranix.bimatri.databinding.FragmentSearchPageBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SearchLandingPageFragment.loadLastSearches(
    binding: FragmentSearchPageBinding
) {
    val list = presenter.getLastSearch()
    // An empty list collapses the panel instead of showing an empty one.
    if(list.isEmpty()) {
        withContext(Dispatchers.Main) {

            binding.layoutLastSearch.root.visibility = View.GONE
        }
    } else {
        withContext(Dispatchers.Main) {
            showLastSearchList(binding, list)
        }

    }
}
