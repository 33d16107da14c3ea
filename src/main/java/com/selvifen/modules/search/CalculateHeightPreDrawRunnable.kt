/*
 * Sizes the search fragment's view pager to fit its tallest page by binding each adapter position
 * to a new view holder and measuring it off-screen. It needs a non-null adapter and a pager that
 * already has its width.
 */
package com.selvifen.modules.search

import android.view.View
import android.view.ViewGroup

class CalculateHeightPreDrawRunnable(private val view: View, private val fragment: SearchFragment) :
    Runnable {

    // Measures every page of the pager and sets the pager height to the tallest one.
    override fun run() {
        var maxHeight = 0
        for (i in 0 until fragment.mBinding.viewPager.adapter!!.itemCount) {
            // Every page is created with view type 0, whatever type the adapter would report for
            // that position.
            val thisViewHolder = fragment.mBinding.viewPager.adapter!!
                .createViewHolder(fragment.mBinding.viewPager, 0)
            fragment.mBinding.viewPager.adapter!!.bindViewHolder(thisViewHolder, i)
            thisViewHolder.itemView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // The width is fixed to the pager's width and the height is left unspecified, so the
            // measured height is the content's natural height.
            thisViewHolder.itemView.measure(

                View.MeasureSpec.makeMeasureSpec(
                    fragment.mBinding.viewPager.width,
                    View.MeasureSpec.EXACTLY
                ),
                View.MeasureSpec.makeMeasureSpec(
                    0,
                    View.MeasureSpec.UNSPECIFIED
                )
            )
            val thisHeight = thisViewHolder.itemView.measuredHeight
            // Resetting to MATCH_PARENT leaves the holder's params as pages expect them after
            // measuring.
            thisViewHolder.itemView.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            if (thisHeight > maxHeight) {
                maxHeight = thisHeight
            }
        }
        // With zero items, maxHeight stays 0 and the pager collapses to zero height.
        fragment.mBinding.viewPager.layoutParams.height = maxHeight
        fragment.mBinding.viewPager.requestLayout()
    }

}
