/*
 * Fetches recommended products from the repository and reports them to an attached view, switching
 * to the main dispatcher for every view call. Until setView is called, all view calls are skipped.
 * getProducts wraps the first load in start and stop loading calls, while loadMore appends results
 * with no loading indicator.
 */
package com.ixranix.bimatri.presentation.fragment.home.views.rfu

import com.ixranix.bimatri.data.remote.dto.home.HomeRequest
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.presentation.fragment.home.rfu.RecommendedForYouInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RecommendedForYouPresenter(val repository: DataRepository) {
    private var view: RecommendedForYouInterface? = null

    fun setView(view: RecommendedForYouInterface) {
        this.view = view
    }

    suspend fun getProducts(request: HomeRequest) {
        try {
            withContext(Dispatchers.Main) { view?.startLoading() }
            val data = repository.getRecommendedProducts(request)
            if (data.status) {
		// A successful response with a null or empty list returns with neither onSuccess nor
		// onError, but the finally block still calls stopLoading.
		if (data.products.isNullOrEmpty()) return
		
                withContext(Dispatchers.Main) { view?.onSuccess(data.products) }
            } else {
                withContext(Dispatchers.Main) { view?.onError() }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            withContext(Dispatchers.Main) { view?.onError() }
        } finally {
            withContext(Dispatchers.Main) { view?.stopLoading() }
        }
    }

    suspend fun loadMore(request: HomeRequest) {
        try {
            val data = repository.getRecommendedProducts(request)
	    // Errors here are only logged, so the view is never told that a page failed.
	    if (data.products.isNullOrEmpty()) return

	    withContext(Dispatchers.Main) { view?.updateProducts(data.products) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
