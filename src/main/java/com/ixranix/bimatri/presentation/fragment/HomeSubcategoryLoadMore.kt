package com.ixranix.bimatri.presentation.fragment

import com.ixranix.bimatri.data.remote.entity.Detail

internal suspend fun HomeFragment.homeSubcategoryLoadMore(page: Int, subcategory: Detail) {
    // The page travels inside the shared request object, so it must be set before the call reads
    // it.
    request.page = page
    presenter.subcategoryLoadMore(subcategory.id.toString(), request)
}
