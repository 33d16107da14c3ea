/*
 * A FrameLayout that shows a vertical ViewPager2 fed by a LifeStylePagerAdapter, with one small
 * bar view per page in indicatorLayout. initView inflates the binding, sets up the pager and then
 * builds the bars, so the adapter exists before setupIndicator reads its itemCount. Page selection
 * calls updateIndicators, which paints the bar at the current index blue and all the others gray.
 * Page clicks reach this view's onClick, because it is the adapter's listener, and are passed on
 * to the listener stored by setControlClickListener.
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

import com.selvifen.controls.adapter.LifeStylePagerAdapter
import com.selvifen.datamodels.VerticalPagerObject
import com.ixranix.bimatri.databinding.ControlVerticalViewPagerBinding

class CustomLifeStyleVerticalPagerControl : FrameLayout, View.OnClickListener {
    private lateinit var mBinding: ControlVerticalViewPagerBinding
    private lateinit var pagerAdapter: LifeStylePagerAdapter
    /**
     * Number of bars last built; it is set from the adapter's itemCount each time setupIndicator
     * runs.
     */
    private var indicatorCount: Int = 0
    var mClickListener: View.OnClickListener? = null

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context)
    }

    fun setControlClickListener(aClickListener: View.OnClickListener) {
        mClickListener = aClickListener
    }

    override fun onClick(view: View?) {
        // Clicks are dropped while no listener has been set.
        mClickListener?.run { onClick(view) }
    }

    private fun initView(context: Context) {
        // Passing true attaches the inflated layout straight to this FrameLayout, so no separate
        // addView is needed.
        mBinding = ControlVerticalViewPagerBinding.inflate(LayoutInflater.from(context), this, true)
        setupViewPager(context)
        setupIndicator()
    }

    private fun setupViewPager(context: Context) {
        mBinding.viewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL)
        // ViewPager2's first child is its internal RecyclerView; turning off its overscroll
        // removes the edge glow when the user drags past the first or last page.
        mBinding.viewPager.getChildAt(0).overScrollMode = OVER_SCROLL_NEVER
        pagerAdapter = LifeStylePagerAdapter(context)
        pagerAdapter.setOnClickListener(this)
        mBinding.viewPager.setAdapter(pagerAdapter)
        // Keeps one page on each side of the current one built off screen.
        mBinding.viewPager.setOffscreenPageLimit(1)
        ((mBinding.viewPager.getChildAt(0) as RecyclerView).getLayoutManager() as LinearLayoutManager)
            .apply { this.setOrientation(RecyclerView.VERTICAL) }
            .apply { this.setItemPrefetchEnabled(true) }.apply { this.initialPrefetchItemCount = 1 }

        // onPageSelected fires for both swipes and programmatic page changes, so the highlight
        // follows the page either way.
        mBinding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updateIndicators(position)
            }
        })
    }

    private fun setupIndicator() {
        mBinding.indicatorLayout.removeAllViews()
        indicatorCount = pagerAdapter.itemCount
        for (i in 0 until indicatorCount) {
            val indicator = createIndicatorView()
            mBinding.indicatorLayout.addView(indicator)
        }
        // For example, with 3 items and currentItem 0, bar 0 turns blue and bars 1 and 2 stay
        // gray.
        updateIndicators(mBinding.viewPager.currentItem)
    }

    private fun createIndicatorView(): View {
        return View(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                context.resources.getDimensionPixelSize(R.dimen._20dp),
                context.resources.getDimensionPixelSize(com.ixranix.bimatri.R.dimen._8dp)
            ).apply { setMargins(0, context.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._2sdp), 0, 0) }
            background = ContextCompat.getDrawable(context, R.drawable.shape_rectangle_medium_gray)
        }
    }

    /**
     * A position outside 0 until childCount, such as -1, leaves every bar gray; each bar gets a
     * freshly fetched drawable.
     */
    private fun updateIndicators(position: Int) {
        for (i in 0 until mBinding.indicatorLayout.childCount) {
            val indicator = mBinding.indicatorLayout.getChildAt(i)
            if (i == position) indicator.background =
                ContextCompat.getDrawable(context, R.drawable.shape_rectangle_blue)
            else indicator.background =
                ContextCompat.getDrawable(context, R.drawable.shape_rectangle_medium_gray)
        }
    }

    fun setDataList(dataList: List<VerticalPagerObject>) {
        pagerAdapter.setData(dataList)
        pagerAdapter.notifyDataSetChanged()
        // Rebuilds the dots so their count follows the new list, keeping the highlight on the
        // page currently shown. An empty list leaves no dots.
        setupIndicator()
    }

    fun getDataList() = pagerAdapter.getItems()

    /**
     * Rebinds only the page at aPos and leaves the bars alone, so a change in list size has to go
     * through setDataList.
     */
    fun notifyItemChange(aPos: Int) {
        pagerAdapter.notifyItemChanged(aPos)
    }
}
