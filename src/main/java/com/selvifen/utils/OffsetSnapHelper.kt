/*
 * Snaps a RecyclerView so that the chosen item's leading edge lines up with the list's start
 * padding, rather than centring it as LinearSnapHelper does. findSnapView picks the target item,
 * and calculateDistanceToFinalSnap returns how far to scroll to bring that item's start to the
 * padded start. Both use the OrientationHelper instances cached in the two fields.
 */
package com.selvifen.utils

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

class OffsetSnapHelper : LinearSnapHelper() {
    /**
     * Each is created on first use with the layout manager passed at that time, then reused; there
     * is one per axis.
     */
    @JvmField
    var mHorizontalHelper: OrientationHelper? = null
    @JvmField
    var mVerticalHelper: OrientationHelper? = null

    /**
     * Only delegates; the superclass throws IllegalStateException when the RecyclerView already
     * has an OnFlingListener.
     */
    @Throws(IllegalStateException::class)
    override fun attachToRecyclerView(view: RecyclerView?) {
        super.attachToRecyclerView(view)
    }

    override fun calculateDistanceToFinalSnap(
        layoutManager: RecyclerView.LayoutManager,
        targetView: View
    ): IntArray {
        // One offset per axis, and an axis that cannot scroll gets 0. Example: a decorated start
        // of 120 with 16 of start padding scrolls by 104.
        val out = IntArray(2)
        if (layoutManager.canScrollHorizontally()) {
            out[0] = getHorizontalHelper(layoutManager)?.let { distanceToStart(targetView, it) }!!
        } else {
            out[0] = 0
        }
        if (layoutManager.canScrollVertically()) {
            out[1] = getVerticalHelper(layoutManager)?.let { distanceToStart(targetView, it) }!!
        } else {
            out[1] = 0
        }
        return out
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        // Other layout managers fall back to the superclass's centre-based choice.
        return if (layoutManager is LinearLayoutManager) {
            if (layoutManager.canScrollHorizontally()) {
                getHorizontalHelper(layoutManager)?.let { getStartView(layoutManager, it) }
            } else {
                getVerticalHelper(layoutManager)?.let { getStartView(layoutManager, it) }
            }
        } else {
            super.findSnapView(layoutManager)
        }
    }

    private fun distanceToStart(targetView: View, helper: OrientationHelper): Int {
        return helper.getDecoratedStart(targetView) - helper.startAfterPadding
    }

    private fun getStartView(
        layoutManager: RecyclerView.LayoutManager,
        helper: OrientationHelper
    ): View? {
        if (layoutManager is LinearLayoutManager) {
            val firstChild: Int = layoutManager.findFirstVisibleItemPosition()
            val isLastItem = (layoutManager.findLastCompletelyVisibleItemPosition()
                    == layoutManager.getItemCount() - 1)
            // There is no snap when nothing is visible or the last item is fully visible, so the
            // end of the list is not pulled back.
            if (firstChild == RecyclerView.NO_POSITION || isLastItem) {
                return null
            }
            val child = layoutManager.findViewByPosition(firstChild)
            // The first visible item is kept while its decorated end is at least half its size and
            // above 0; otherwise the next item is the target. Example: an item 300 wide whose end
            // is at 140 is under 150, so the next item wins.
            return if (helper
                    .getDecoratedEnd(child) >= helper
                    .getDecoratedMeasurement(child) / 2 && helper
                    .getDecoratedEnd(child) > 0
            ) {
                child
            } else {
                if (layoutManager
                        .findLastCompletelyVisibleItemPosition()
                    == layoutManager.getItemCount() - 1
                ) {
                    null
                } else {
                    layoutManager.findViewByPosition(firstChild + 1)
                }
            }
        }
        return super.findSnapView(layoutManager)
    }


    private fun getVerticalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper? {
        if (mVerticalHelper == null) {
            mVerticalHelper = OrientationHelper.createVerticalHelper(layoutManager)
        }
        return mVerticalHelper
    }

    private fun getHorizontalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper? {
        if (mHorizontalHelper == null) {
            mHorizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager)
        }
        return mHorizontalHelper
    }
}
