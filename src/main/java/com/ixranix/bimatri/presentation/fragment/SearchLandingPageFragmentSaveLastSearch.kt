/*
 * Forwards a last-search entity to the fragment's presenter, suspending until that call returns.
 */
package com.ixranix.bimatri.presentation.fragment

import com.ixranix.bimatri.data.local.entity.LastSearchEntity

internal suspend fun SearchLandingPageFragment.saveLastSearch(entity: LastSearchEntity) {
    presenter.saveLastSearch(entity)
}
