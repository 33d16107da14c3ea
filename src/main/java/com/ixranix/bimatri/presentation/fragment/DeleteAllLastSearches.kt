/*
 * Deletes all stored last searches through the presenter, then hides their panel.
 */
package com.ixranix.bimatri.presentation.fragment

import com.ixranix.bimatri.databinding.FragmentSearchPageBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SearchLandingPageFragment.deleteAllLastSearches(
    binding: FragmentSearchPageBinding
) {
    presenter.deleteAllLastSearchItem()
    // Switches to the main dispatcher because this step changes view visibility.
    withContext(Dispatchers.Main) { hideLastSearchLayout(binding) }
}
