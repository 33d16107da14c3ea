/*
 * Resizes a ViewPager2 so that its height fits its pages. heightWrap posts a task that sets the
 * pager height to the tallest measured page among the pager's internal recycler children.
 * updatePagerHeightForChild measures one page view, then sets the pager height either to that
 * content height or to the span from the view's visible top to the pager's visible bottom. If the
 * view has not been laid out yet, the same calculation runs once from a one-shot layout-change
 * listener. No state is kept between calls.
 */
package com.selvifen.utils

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.View.MeasureSpec
import android.view.View.OnLayoutChangeListener
import androidx.viewpager2.widget.ViewPager2

class ViewPagerHeightWrap{
    fun heightWrap(viewPager2: ViewPager2) {
        // Posting defers the read until after the pending layout pass; before that, measured
        // heights are still 0.
        viewPager2.post {
            val tallestChildHeight = findTallestChildHeight(viewPager2)
            viewPager2.layoutParams = viewPager2.layoutParams.apply {
                height = tallestChildHeight
            }
        }
    }

    fun findTallestChildHeight(viewPager2: ViewPager2): Int {
        var tallestChildHeight = 0
        // Loops over the adapter's item count, but only pages currently attached as recycler
        // children report a height, and any missing index counts as 0. A null or empty adapter
        // gives 0, which sets the pager height to 0.
        val childCount = viewPager2.adapter?.itemCount ?: 0
        // The pages live inside the pager's internal recycler, its only direct child.
        val pages = viewPager2.getChildAt(0) as? ViewGroup

        for (i in 0 until childCount) {
            val childHeight = pages?.getChildAt(i)?.measuredHeight ?: 0
            if (childHeight > tallestChildHeight) {
                tallestChildHeight = childHeight
            }
        }
        return tallestChildHeight
    }

    fun updatePagerHeightForChild(view: View, pager: ViewPager2) {
        view.post{
            // Measure at the current width with unbounded height to get the full content height
            view.measure(
                MeasureSpec.makeMeasureSpec(view.width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )
            // Visible rects and sizes only mean something once layout has finished, so otherwise
            // the work waits for the next layout change.
            if (view.isLaidOut && !view.isLayoutRequested ) {
                val rect = Rect()
                view.getGlobalVisibleRect(rect)
                val realHeight = rect.height()
                val contentHeight = view.measuredHeight
                val pagerRect = Rect()
                pager.getGlobalVisibleRect(pagerRect)
                val pagerHeight = pagerRect.height()
                val rootView = pager.rootView
                val rootRect = Rect()
                rootView.getGlobalVisibleRect(rootRect)
                val viewPortHeight = rootRect.height()
                // Full content height is used when the page is clipped, or when the pager shows
                // more than the root. Otherwise the pager ends at its own bottom measured from the
                // page's top. Example: page rect top 200, bottom 800 (realHeight 600), content
                // 500, pager bottom 1000, root height 1800 gives height 1000 - 200 = 800.
                if (contentHeight > realHeight || pagerHeight > viewPortHeight) {
                    pager.layoutParams = pager.layoutParams.apply {
                        height = contentHeight
                    }
                } else {
                    pager.layoutParams = pager.layoutParams.apply {
                        height =  pagerRect.bottom - rect.top
                    }
                }
                // Redraw and relayout the pager so that the new height takes effect.
                pager.invalidate()
                pager.requestLayout()
            }else {
                view.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // The listener is removed first so that it runs once; the requestLayout
                        // below would otherwise trigger it again and again.
                        v.removeOnLayoutChangeListener(this)
                        val rect = Rect()
                        view.getGlobalVisibleRect(rect)
                        val realHeight = rect.height()
                        val contentHeight = view.measuredHeight
                        val pagerRect = Rect()
                        pager.getGlobalVisibleRect(pagerRect)
                        val pagerHeight = pagerRect.height()
                        val rootView = pager.rootView
                        val rootRect = Rect()
                        rootView.getGlobalVisibleRect(rootRect)
                        val viewPortHeight = rootRect.height()
                        if (contentHeight > realHeight || pagerHeight > viewPortHeight) {
                            pager.layoutParams = pager.layoutParams.apply {
                                height = contentHeight
                            }
                        } else {
                            pager.layoutParams = pager.layoutParams.apply {
                                height =  pagerRect.bottom - rect.top
                            }
                        }
                        pager.invalidate()
                        pager.requestLayout()
                    }
                })
            }
        }

    }
}
