/*
 * Loads more vouchers as the list scrolls. When the last visible row reaches the fragment's
 * endIndex and hasMoreRecords is true, the listener moves the fragment's index window forward by
 * maxRecords. It then asks activeVoucherBimaFragment to load that range.
 */
package com.selvifen.modules.rewards.activevouchers

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ActiveVoucherListScrollListener(
    private val linearLayoutManager: LinearLayoutManager,
    private val activeVoucherListFragment: ActiveVoucherListFragment
) :
    RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition()
        // Fires only on an exact match; once endIndex moves, later scrolls over the same row no
        // longer match.
        if (lastVisibleItemPosition == activeVoucherListFragment.endIndex){
            if (activeVoucherListFragment.hasMoreRecords)
            {
                // Example: endIndex 9 and maxRecords 10 give a new range of 10 to 19.
                activeVoucherListFragment.startIndex = activeVoucherListFragment.endIndex + 1
                activeVoucherListFragment.endIndex += activeVoucherListFragment.maxRecords
                activeVoucherListFragment.activeVoucherBimaFragment.callActiveVoucherApi(
                    activeVoucherListFragment.type,
                    activeVoucherListFragment.startIndex,
                    activeVoucherListFragment.endIndex
                )
            }
        }
    }
}
