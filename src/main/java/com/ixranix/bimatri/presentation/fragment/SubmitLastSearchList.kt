/*
 * Passes the list to lastSearchAdapter without changing the panel's visibility, unlike
 * showLastSearchList.
 */
package com.ixranix.bimatri.presentation.fragment

import com.ixranix.bimatri.data.local.entity.LastSearchEntity

internal fun SearchLandingPageFragment.submitLastSearchList(
    list: List<LastSearchEntity>
) {

    lastSearchAdapter.submitList(list)
}
