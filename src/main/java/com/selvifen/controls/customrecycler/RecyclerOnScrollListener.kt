/*
 * Drives page-by-page loading for a list laid out by a LinearLayoutManager. Each scroll event
 * updates the item counts, and a loading flag paired with previousTotal fires onLoadMoreData at
 * most once for each growth of the item count. Subclasses supply the page request and a hook for
 * downward scrolls. resetValue returns everything to page 0, for example after the list is
 * cleared.
 */
package com.selvifen.controls.customrecycler

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class RecyclerOnScrollListener(private val mLinearLayoutManager: LinearLayoutManager) :
    RecyclerView.OnScrollListener() {
    var firstVisibleItem = 0
    var visibleItemCount: Int = 0
    var totalItemCount: Int = 0
    private var previousTotal = 0
    private var loading = true
    private var visibleThreshold = 1
    private var currentPage = 0
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Only downward scrolls call the hook; the load check below runs for every scroll event.
        if(dy >0){
            this.onScrolled()
        }
        visibleItemCount = recyclerView.childCount
        totalItemCount = mLinearLayoutManager.itemCount
        firstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition()
        // Loading clears only once the adapter holds more items than before. If a request adds
        // nothing, no further page is requested until resetValue.
        if (loading) {
            if (totalItemCount > previousTotal) {
                loading = false
                previousTotal = totalItemCount
            }
        }

        // Request the next page once the end of the list is within visibleThreshold items
        if (!loading && totalItemCount - visibleItemCount <= firstVisibleItem + visibleThreshold) {
            // Example: with 20 items, 5 visible and the first visible at position 14, 20 - 5 = 15
            // <= 14 + 1, so the page goes from 0 to 1.
            currentPage++
            this.onLoadMoreData(currentPage)
            loading = true
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
    }

    abstract fun onLoadMoreData(mCurrentPage: Int)
    abstract fun onScrolled()
    /**
     * Clearing previousTotal to 0 means the first batch of items after a reset clears the loading
     * flag again.
     */
    fun resetValue() {
        firstVisibleItem = 0
        visibleItemCount = 0
        totalItemCount = 0
        previousTotal = 0
        loading = true
        visibleThreshold = 1
        currentPage = 0
    }

    /**
     * The next request passes this value plus one.
     */
    open fun setCurrentPage(currentPage: Int) {
        this.currentPage = currentPage
    }
}
