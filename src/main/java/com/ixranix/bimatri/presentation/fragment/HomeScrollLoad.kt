package com.ixranix.bimatri.presentation.fragment

import com.ixranix.bimatri.external.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun HomeFragment.homeScrollLoad() {
    // When offline, the page is read from the local repository and the list is updated directly.
    if (AppUtils.isNetworkAvailable(requireContext())) {
        presenter.loadMore(request, page)
    } else {
        val data = repository.getHomeScreenDataResponse(page)
        // View updates must run on the main thread.
        withContext(Dispatchers.Main) {
            updateSubcategoriesSection(data = data)
            hideLoadMoreLoading()
        }
    }
}
