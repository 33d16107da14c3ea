/*
 * A vertical pager that loops endlessly and shows one indicator dot per real item. setDataList
 * pads the list with wrap-around copies, gives it to PagerAdapter, starts the pager at index 1 and
 * builds the dots. A page callback, registered only once, maps each selected position to a dot,
 * and jumps from a copy to its matching real page once scrolling changes state. Page clicks go
 * through this view's onClick to mClickListener.
 */
package com.selvifen.controls

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.selvifen.controls.adapter.PagerAdapter
import com.selvifen.datamodels.VerticalPagerObject
import com.selvifen.utils.TraceUtils
import com.intuit.sdp.R as SdpR
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.ControlVerticalViewPagerBinding
import java.util.ArrayList

class CustomVerticalPagerControl @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener {

    private lateinit var mBinding: ControlVerticalViewPagerBinding
    var mClickListener: View.OnClickListener? = null
    private lateinit var pagerAdapter: PagerAdapter
    /**
     * Starts at 1 because index 1 holds the first real item once the list is padded.
     */
    private var mCurrentPosition = 1
    private var indicatorCount = 0
    /**
     * Index of the trailing copy of the first item, set by makeCircular. For example, 3 items pad
     * to 5 entries, so this is 4.
     */
    private var lastPageIndex = 0
    /**
     * Stops repeated setDataList calls from stacking extra page callbacks on the same pager.
     */
    private var isPageChangeListenerSet = false

    fun setControlClickListener(aClickListener: View.OnClickListener) {
        mClickListener = aClickListener
    }

    init {
        initView(context)
    }

    private fun initView(context: Context) {
        mBinding = ControlVerticalViewPagerBinding.inflate(LayoutInflater.from(context), this, true)
        setupViewPager(context)
    }

    private fun setupViewPager(context: Context) {
        mBinding.viewPager.orientation = ViewPager2.ORIENTATION_VERTICAL
        pagerAdapter = PagerAdapter(context)
        pagerAdapter.setOnClickListener(this)
        mBinding.viewPager.adapter = pagerAdapter
    }

    private fun setupIndicator() {
        mBinding.indicatorLayout.removeAllViews()
        for (i in 0 until indicatorCount) {
            val indicator = createIndicatorView()
            mBinding.indicatorLayout.addView(indicator)
        }
        // The first dot is lit because setDataList always places the pager on index 1.
        updateIndicators(0)
    }

    /**
     * Builds one dot of 4dp by 8dp with a 2sdp top margin, drawn with the unselected background.
     */
    private fun createIndicatorView(): View {
        val indicator = View(context)
        val params = LinearLayout.LayoutParams(
            context.resources.getDimensionPixelSize(R.dimen._4dp),
            context.resources.getDimensionPixelSize(R.dimen._8dp)
        )
        params.setMargins(
            0,
            context.resources.getDimensionPixelSize(SdpR.dimen._2sdp),
            0,
            0
        )
        indicator.layoutParams = params
        indicator.background =
            ContextCompat.getDrawable(context, R.drawable.bg_circle_dashboard_indicator_bg)
        return indicator
    }

    private fun updateIndicators(currentPosition: Int) {
        for (i in 0 until mBinding.indicatorLayout.childCount) {
            val indicator = mBinding.indicatorLayout.getChildAt(i)
            if (i == currentPosition) {
                indicator.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_circle_dashboard_indicator)
            } else {
                indicator.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_circle_dashboard_indicator_bg)
            }
        }
    }

    /**
     * indicatorCount uses the raw size, while the adapter gets two more entries, so there is one
     * dot per real item.
     */
    fun setDataList(dataList: List<VerticalPagerObject>) {
        indicatorCount = dataList.size
        pagerAdapter.setData(makeCircular(dataList))
        pagerAdapter.notifyDataSetChanged()
        // Moves without animation past the leading copy at index 0, so the user first sees a real
        // item.
        mBinding.viewPager.setCurrentItem(1, false)
        if (!isPageChangeListenerSet) {
            setPageChangeListener(mBinding)
            isPageChangeListenerSet = true
        }
        setupIndicator()
    }

    // Wraps the list with a copy of the last item at the front and the first item at the end,
    // so the pager can loop endlessly.
    private fun makeCircular(list: List<VerticalPagerObject>): List<VerticalPagerObject> {
        // On an empty list, reading the last item throws. The exception is logged, the unpadded
        // list is returned and lastPageIndex keeps its old value.
        try {

            val circularList = ArrayList<VerticalPagerObject>()
            circularList.add(list[list.size - 1])

            for (pagerObject in list) {
                circularList.add(pagerObject)
            }
            circularList.add(list[0])
            lastPageIndex = circularList.size - 1

            return circularList
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }

        return list
    }

    fun getDataList(): ArrayList<VerticalPagerObject>? {
        return pagerAdapter.getItems()
    }

    fun notifyItemChange(position: Int) {
        pagerAdapter.notifyItemChanged(position)
    }

    /**
     * Receives clicks from the adapter (registered in setupViewPager) and passes them on if a
     * listener is set.
     */
    override fun onClick(v: View?) {
        mClickListener?.onClick(v)
    }

    private fun setPageChangeListener(mBinding: ControlVerticalViewPagerBinding) {
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Worked example with items A,B,C padded to C,A,B,C,A (lastPageIndex 4): position 0
            // lights dot 2, positions 1 to 3 light dots 0 to 2, and position 4 lights dot 0.
            override fun onPageSelected(position: Int) {
                TraceUtils.logE("Dashboard index", "Dashboard index: $position")
                mCurrentPosition = position
                if (mCurrentPosition == lastPageIndex) {
                    updateIndicators(0)
                } else if (mCurrentPosition == 1) {
                    updateIndicators(0)
                } else if (mCurrentPosition == 0) {
                    updateIndicators(lastPageIndex - 2)
                } else {
                    updateIndicators(mCurrentPosition - 1)
                }
            }

            // Runs on every scroll state change. After a jump, onPageSelected updates
            // mCurrentPosition to a real page, so the checks below do not fire again. With
            // lastPageIndex 4, index 0 jumps to 3 and index 4 jumps to 1.
            override fun onPageScrollStateChanged(state: Int) {
                // Jump from the wrap-around copies to the matching real pages.
                if (mCurrentPosition == 0) {
                    mBinding.viewPager.setCurrentItem(lastPageIndex - 1, false)
                }
                if (mCurrentPosition == lastPageIndex) {
                    mBinding.viewPager.setCurrentItem(1, false)
                }

            }
        })
    }

}
