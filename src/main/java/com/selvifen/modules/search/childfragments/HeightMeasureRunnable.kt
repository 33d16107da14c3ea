/*
 * Sizes the fragment's view pager to its tallest page by binding a fresh view holder for each
 * adapter position and measuring it.
 */
package com.selvifen.modules.search.childfragments

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class HeightMeasureRunnable (private val view: View, private val fragment: ProductSearchResultFragment) :
    Runnable {
    override fun run() {
        var maxHeight = 0
        // An adapter must already be set; with zero items the loop is skipped and the pager height
        // becomes 0.
        val size = fragment.mBinding.viewPager.adapter!!.itemCount

        // Measure every page and size the pager to the tallest one
        for (position in 0 until size) {
            val holder =  (fragment.mBinding.viewPager.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).createViewHolder(fragment.mBinding.viewPager,0)
            (fragment.mBinding.viewPager.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).bindViewHolder(holder, position)
            val child = holder.itemView
            child.layoutParams.height  = ViewGroup.LayoutParams.WRAP_CONTENT
            // Exact pager width with unconstrained height gives each page its natural height;
            // pages of 300 and 450 px leave maxHeight at 450.
            child.measure(View.MeasureSpec.makeMeasureSpec(fragment.mBinding.viewPager.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            val h = child.measuredHeight
            // Restores MATCH_PARENT after measuring.
            child.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            if (h > maxHeight) {
                maxHeight = h
            }
        }

        fragment.mBinding.viewPager.layoutParams.height  = maxHeight
        fragment.mBinding.viewPager.requestLayout()
    }
}
