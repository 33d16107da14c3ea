/*
 * Vertical ad-offer pager that pairs a ViewPager2 with a column of small indicator views, one per
 * adapter item. Construction inflates the binding, builds the adapter and page callback, then
 * creates indicators. This order is needed because setupIndicator reads the adapter. Whenever the
 * page changes, updateIndicators re-colours every indicator, and setDataList rebuilds them for new
 * data. Item clicks reach this view through the adapter and are forwarded to an external
 * OnChildItemClickListener with the position and BannerInfo.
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

import com.selvifen.controls.adapter.AdsOfferPagerAdapter
import com.selvifen.controls.databinding.ControlAdsOfferBinding
import com.selvifen.dataclass.BannerInfo

class CustomAdsOfferViewPager @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener {

    lateinit var binding: ControlAdsOfferBinding

    /**
     * Held so setDataList, setupIndicator and onClick can reach the adapter that was installed on
     * the pager.
     */
    private var mAdapter: AdsOfferPagerAdapter? = null
    /**
     * Copied from the adapter's item count on each rebuild; updateIndicators loops over the
     * layout's actual children instead.
     */
    private var indicatorCount = 0
    var mChildClickListener: OnChildItemClickListener? = null
    fun setOnItemClickListener(aChildClickListener: OnChildItemClickListener) {
        mChildClickListener = aChildClickListener
    }

    init {
        initView(context)
    }

    private fun initView(context: Context) {
        binding = ControlAdsOfferBinding.inflate(LayoutInflater.from(context), this, true)
        setupViewPager()
        setupIndicator()
    }

    private fun setupViewPager() {
        binding.viewPager.apply {
            orientation = ViewPager2.ORIENTATION_VERTICAL
            (getChildAt(0)).overScrollMode = RecyclerView.OVER_SCROLL_NEVER;
            mAdapter = AdsOfferPagerAdapter(context)
            mAdapter?.setOnClickListener(this@CustomAdsOfferViewPager)
            adapter = mAdapter
            // Keeps one page on each side of the current one laid out ahead of time.
            offscreenPageLimit = 1
            val layoutManager = (getChildAt(0) as RecyclerView).layoutManager as LinearLayoutManager
            layoutManager.apply {
                orientation = LinearLayoutManager.VERTICAL
                isItemPrefetchEnabled = true
                initialPrefetchItemCount = 1
            }
            // Keeps the highlight in step with swipes as well as programmatic page changes.
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    updateIndicators(position)
                }
            })
        }
    }

    /**
     * This builds one indicator per adapter item and highlights the pager's current page. With no
     * items, the layout stays empty.
     */
    private fun setupIndicator() {
        binding.indicatorLayout.removeAllViews()
        mAdapter?.apply {
            indicatorCount = itemCount
            for (i in 0 until indicatorCount) {
                val indicator = createIndicatorView()
                binding.indicatorLayout.addView(indicator)
            }
            updateIndicators(binding.viewPager.currentItem)
        }
    }

    private fun createIndicatorView(): View {
        val indicator = View(context)
        val length = context.resources.getDimensionPixelSize(com.selvifen.common.R.dimen._2dp)
        val width = context.resources.getDimensionPixelSize(com.selvifen.common.R.dimen._12dp)
        // The _2dp size is used as width and _12dp as height, producing thin vertical bars for the
        // vertical pager. The top margin spaces the bars apart.
        val params = LinearLayout.LayoutParams(length, width)
        params.setMargins(0, context.resources.getDimensionPixelSize(com.selvifen.common.R.dimen._2dp), 0, 0)
        indicator.layoutParams = params
        indicator.background =
            ContextCompat.getDrawable(context, R.drawable.inactive_indicator_back)
        return indicator
    }

    /**
     * Repaints every indicator on each call, so a stale highlight never survives. With position 2
     * and four indicators, index 2 gets the active drawable and indices 0, 1 and 3 get the
     * inactive one.
     */
    private fun updateIndicators(position: Int) {
        for (i in 0 until binding.indicatorLayout.childCount) {
            val indicatorView = binding.indicatorLayout.getChildAt(i)
            if (i == position) {
                indicatorView.background =
                    ContextCompat.getDrawable(context, R.drawable.ads_offer_active_indicator)
            } else {
                indicatorView.background =
                    ContextCompat.getDrawable(context, R.drawable.inactive_indicator_back)
            }
        }
    }

    /**
     * Indicators are rebuilt so their count matches the new data. The highlight follows the page
     * that is showing.
     */
    fun setDataList(dataList: List<BannerInfo>) {
        mAdapter?.setData(dataList)
        setupIndicator()
    }

    override fun onClick(p0: View) {
        mAdapter?.apply {
            // The clicked view's tag is expected to hold the item's index in the adapter's list,
            // which is used to fetch the BannerInfo.
            val pos = p0.tag as Int
            val item = getItems()[pos] as BannerInfo
            mChildClickListener?.onChildItemClick(p0, pos, item)
        }
    }

    interface OnChildItemClickListener {
        fun onChildItemClick(p0: View, position: Int, item: Any?)
    }
}
