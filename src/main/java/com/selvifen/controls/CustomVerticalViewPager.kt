/*
 * Shows pages from a list of strings in a vertical ViewPager2, with one dot per adapter item.
 * initView inflates the layout, tunes the pager's inner RecyclerView, and registers a page
 * callback that lights the dot for the selected page. It then builds the dots from the adapter's
 * current count. setDataList hands the list to the adapter and rebuilds the dots, lighting the
 * page the pager is already on.
 */
package com.selvifen.controls

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.selvifen.controls.adapter.VerticalPagerAdapter
import com.selvifen.controls.databinding.CustomViewVerticalViewPagerBinding

class CustomVerticalViewPager @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: CustomViewVerticalViewPagerBinding

    /**
     * Copied from the adapter's item count each time the dots are rebuilt.
     */
    private var indicatorCount = 0
    private var mAdapter: VerticalPagerAdapter? = null

    init {
        initView(context)
    }

    private fun initView(context: Context) {
        binding = CustomViewVerticalViewPagerBinding.inflate(
            LayoutInflater.from(context), this, true
        )

        setupViewPager()
        setupIndicator()
    }

    private fun setupViewPager() {
        binding.viewPager.orientation = ViewPager2.ORIENTATION_VERTICAL

        // Disable over-scrolling
        binding.viewPager.getChildAt(0).overScrollMode = RecyclerView.OVER_SCROLL_NEVER


        mAdapter = VerticalPagerAdapter()
        binding.viewPager.adapter = mAdapter

        // Keeps one page on each side of the current page laid out.
        binding.viewPager.offscreenPageLimit = 1

        // Both casts expect ViewPager2 to hold a RecyclerView with a LinearLayoutManager at child
        // 0, and they throw if it does not.
        val recyclerView = binding.viewPager.getChildAt(0) as RecyclerView
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        layoutManager.isItemPrefetchEnabled = true
        // Prefetches one item ahead while scrolling.
        layoutManager.initialPrefetchItemCount = 1

        // Registered once for the view's lifetime; with no wrapping, the page index is also the
        // dot index.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Update indicator views based on the current page

                updateIndicators(position)
            }
        })
    }

    private fun setupIndicator() {
        // Called from initView before any data is set and again from setDataList; clearing first
        // keeps the dot count equal to itemCount at the time of the call.
        binding.indicatorLayout.removeAllViews()
        mAdapter?.let { adapter ->
            indicatorCount = adapter.itemCount
            for (i in 0 until indicatorCount) {
                binding.indicatorLayout.addView(createIndicatorView())
            }

            updateIndicators(binding.viewPager.currentItem)
        }
    }

    private fun createIndicatorView(): View {
        val view = View(context)
        // Each dot is 2dp wide and 12dp tall, with a 2dp top margin.
        val params = LinearLayout.LayoutParams(
            context.resources.getDimensionPixelSize(com.selvifen.common.R.dimen._2dp),
            context.resources.getDimensionPixelSize(com.selvifen.common.R.dimen._12dp)
        )
        params.setMargins(0, context.resources.getDimensionPixelSize(com.selvifen.common.R.dimen._2dp), 0, 0)
        view.layoutParams = params
        view.background = ContextCompat.getDrawable(context, R.drawable.inactive_indicator_back)
        return view
    }

    /**
     * A position at or beyond the dot count leaves every dot inactive.
     */
    private fun updateIndicators(position: Int) {
        // Update indicator views based on the current page
        for (i in 0 until binding.indicatorLayout.childCount) {
            val view: View = binding.indicatorLayout.getChildAt(i)
            if (i == position) {
                view.background =
                    ContextCompat.getDrawable(context, R.drawable.active_indicator_back)
            } else {
                view.background =
                    ContextCompat.getDrawable(context, R.drawable.inactive_indicator_back)
            }
        }
    }

    /**
     * setData must come first, because setupIndicator reads the dot count from the adapter. The
     * dot for the pager's current page is highlighted, and the pager's page is not reset here.
     */
    fun setDataList(dataList: List<String>) {
        mAdapter?.setData(dataList)
        setupIndicator()
    }

}
