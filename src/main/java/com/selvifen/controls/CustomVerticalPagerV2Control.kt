/*
 * Shows a list of items in a vertical ViewPager2 that loops, with one dot per item and an optional
 * timed auto-scroll. setDataList wraps the list so that a copy of the last item sits before the
 * first item and a copy of the first item sits after the last, then starts on index 1. It also
 * registers a page callback that maps pager indices to dot indices and, on scroll-state changes,
 * jumps without animation from either copy to its real page. setMiniDashboard switches between a
 * compact mode, which hides the dots and auto-scrolls every five seconds on the main thread, and a
 * full mode with dots and padding.
 */
package com.selvifen.controls

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2

import com.selvifen.controls.adapter.PagerV2Adapter
import com.selvifen.datamodels.VerticalPagerObject
import com.selvifen.utils.JavaUtils
import com.selvifen.utils.TraceUtils
import com.ixranix.bimatri.databinding.ControlVerticalViewPagerBinding

class CustomVerticalPagerV2Control @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener {

    private lateinit var mBinding: ControlVerticalViewPagerBinding

    /**
     * Number of real items, so there is one dot per item and the two wrap copies get no dot.
     */
    private var indicatorCount = 0
    private lateinit var pagerAdapter: PagerV2Adapter
    private var isMiniDashboardEnabled: Boolean = false
    /**
     * Index in the wrapped list, not in the caller's list; 1 is the first real item.
     */
    private var mCurrentPosition: Int = 1
    /**
     * Index of the trailing copy of the first item, which is the wrapped size minus one; with 3
     * items the wrapped list has 5 entries and this is 4.
     */
    private var lastPageIndex = 0
    /**
     * Kept so that the previous callback can be unregistered before a new one is registered.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    var mClickListener: OnClickListener? = null

    // Handler and Runnable to control auto-scrolling
    private val mHandler: Handler = Handler(Looper.getMainLooper())
    private val mDuration: Long = 5000  // Auto-scroll duration in milliseconds


    init {
        initView(context)
    }

    fun setControlClickListener(aClickListener: OnClickListener) {
        this.mClickListener = aClickListener
    }

    private fun initView(context: Context) {
        mBinding = ControlVerticalViewPagerBinding.inflate(
            LayoutInflater.from(context), this, true
        )

        setupViewPager(context)
    }

    private fun setupViewPager(context: Context) {
        mBinding.viewPager.orientation = ViewPager2.ORIENTATION_VERTICAL
        pagerAdapter = PagerV2Adapter(context)
        // The adapter sends item clicks to this view's onClick, which passes them on to
        // mClickListener.
        pagerAdapter.setOnClickListener(this)
        mBinding.viewPager.adapter = pagerAdapter
    }

    private fun setupIndicator() {
        mBinding.indicatorLayout.removeAllViews()
        for (i in 0 until indicatorCount) {
            mBinding.indicatorLayout.addView(createIndicatorView())
        }
        // The first dot is lit to match the jump to index 1 in setDataList.
        updateIndicators(0)
    }

    private fun createIndicatorView(): View {
        val view = View(context)
        val params = LinearLayout.LayoutParams(
            context.resources.getDimensionPixelSize(R.dimen._8sdp),
            context.resources.getDimensionPixelSize(com.ixranix.bimatri.R.dimen._8dp)
        )
        params.setMargins(0, context.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._2sdp), 0, 0)
        view.layoutParams = params
        view.background = ContextCompat.getDrawable(context, R.drawable.inactive_pager_indicator)
        return view
    }

    /**
     * selectedIndex is a dot index; a value outside 0 until childCount leaves every dot inactive.
     */
    private fun updateIndicators(selectedIndex: Int) {
        // Update indicator views based on the current page
        for (i in 0 until mBinding.indicatorLayout.childCount) {
            val view: View = mBinding.indicatorLayout.getChildAt(i)
            if (i == selectedIndex) {
                view.background = ContextCompat.getDrawable(context, R.drawable.active_pager_indicator)
            } else {
                view.background = ContextCompat.getDrawable(context, R.drawable.inactive_pager_indicator)
            }
        }
    }

    fun setDataList(dataList: List<VerticalPagerObject>) {
        indicatorCount = dataList.size
        TraceUtils.logE("arrayList_COUNT", "***SIZE***dataList" + dataList.size)
        // makeCircular must run before the jump to index 1 and before the callback is set, because
        // both depend on the lastPageIndex it sets.
        pagerAdapter.setData(makeCircular(dataList))
        pagerAdapter.notifyDataSetChanged()
        // Index 1 is the first real item; false jumps there without an animated scroll from index
        // 0.
        viewPageCurrentItem(1, false)
        // The old callback is replaced, so repeated setDataList calls leave a single callback.
        setPageChangeListener(mBinding)
        setupIndicator()
    }

    // Wraps the list with the last item at the start and the first item at the end for looping
    private fun makeCircular(list: List<VerticalPagerObject>): List<VerticalPagerObject> {
        // An empty list makes list[list.size - 1] throw, so the catch returns the list as is and
        // lastPageIndex keeps its previous value. A single item [A] becomes [A, A, A] with
        // lastPageIndex 2.
        return try {
            val circularList = ArrayList<VerticalPagerObject>()
            circularList.add(list[list.size - 1])
            for (pagerObject in list) {
                circularList.add(pagerObject)
            }
            circularList.add(list[0])

            lastPageIndex = circularList.size - 1

            circularList

        } catch (e: Exception) {
            TraceUtils.logException(e)
            list
        }
    }

    fun getDataList(): ArrayList<VerticalPagerObject> {
        return pagerAdapter.getItems()
    }

    /**
     * position is an index in the wrapped list; the current mode is sent to the adapter again
     * afterwards.
     */
    fun notifyItemChange(position: Int) {
        pagerAdapter.notifyItemChanged(position)
        pagerAdapter.setMiniDashboard(isMiniDashboardEnabled)
    }

    override fun onClick(view: View?) {
        mClickListener?.onClick(view)
    }

    private fun setPageChangeListener(mBinding: ControlVerticalViewPagerBinding) {
        pageChangeCallback?.let { mBinding.viewPager.unregisterOnPageChangeCallback(it) }
        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Handle looping
                TraceUtils.logE("Dashboard index", "Dashboard index: $position")

                mCurrentPosition = position

                // With [A, B, C] the wrapped list is [C, A, B, C, A] and lastPageIndex is 4.
                // Indices 4 and 1 light dot 0, index 0 lights dot 2 (lastPageIndex - 2), and
                // indices 2 and 3 light dots 1 and 2.
                if (mCurrentPosition == lastPageIndex) {
                    updateIndicators(0)
                } else if (mCurrentPosition == 1) {
                    updateIndicators(0)
                } else if (mCurrentPosition == 0) {
                    updateIndicators(lastPageIndex - 2)
                } else updateIndicators(mCurrentPosition - 1)

            }

            // Runs on every scroll-state change. Landing on a copy jumps without animation to its
            // real page, so with lastPageIndex 4, index 0 goes to 3 and index 4 goes to 1.
            override fun onPageScrollStateChanged(state: Int) {
                if (mCurrentPosition == 0) {
                    viewPageCurrentItem(lastPageIndex - 1, false)
                }

                if (mCurrentPosition == lastPageIndex) {
                    viewPageCurrentItem(1, false)
                }
            }
        }.also { mBinding.viewPager.registerOnPageChangeCallback(it) }
    }


    /**
     * Converts to the caller's list index for real pages; on a copy it gives -1 or the item count.
     */
    fun getCurrentPagePosition(): Int {
        return mCurrentPosition - 1
    }

    fun setMiniDashboard(isMiniDashboardEnabled: Boolean, currentPage: Int) {
        this.isMiniDashboardEnabled = isMiniDashboardEnabled
        // Stored as a wrapped-list index without moving the pager, so the loop checks and
        // getCurrentPagePosition read this value.
        this.mCurrentPosition = currentPage
        handleViewpager()
    }

    private fun handleViewpager() {
        try {
            // stop auto-scroll before switching mode
            stopAutoScrollHandler()

            if (isMiniDashboardEnabled) {
                // mini dashboard
                handleFullMiniDashboard(View.GONE, 40, 0)
                // Started only after the stop above, so this path keeps at most one chain of
                // runnable posts queued.
                startAutoScrollHandler()
            } else {

                // full dashboard
                handleFullMiniDashboard(
                    View.VISIBLE, 60, context.resources.getDimension(R.dimen._15sdp).toInt()
                )
            }

            // The adapter gets the mode and is fully rebound after the view sizes have changed.
            pagerAdapter.setMiniDashboard(isMiniDashboardEnabled)
            pagerAdapter.notifyDataSetChanged()

        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }

    fun viewPageCurrentItem(viewPagerPosition: Int, isSmoothPagerScroll: Boolean) {
        mBinding.viewPager.setCurrentItem(viewPagerPosition, isSmoothPagerScroll)
        // Stored here as well as in onPageSelected, so the loop checks in onPageScrollStateChanged
        // read the requested index.
        mCurrentPosition = viewPagerPosition
    }

    /**
     * Applies one mode's dot visibility, a pager height from JavaUtils.getSizeByViewport, and
     * equal padding on all four sides of llVerticalControl.
     */
    private fun handleFullMiniDashboard(
        isVisibleIndicator: Int, viewportHeight: Int, padding: Int
    ) {
        //indicator visibility
        mBinding.indicatorLayout.visibility = isVisibleIndicator

        //for customizing sizes
        mBinding.viewPager.layoutParams.height =
            JavaUtils().getSizeByViewport(viewportHeight, context)

        // set padding of vertical layout
        mBinding.llVerticalControl.setPadding(padding, padding, padding, padding)
    }

    /****************************************************************************
     * Description: Advances the viewpager to the next page and reschedules
     * itself for auto scroll.
     * Inputs: -
     * Output: -
     *****************************************************************************/
    private val runnable: Runnable = object : Runnable {
        override fun run() {
            // Holds the current item index; from the last wrapped index it scrolls back to 0, and
            // otherwise it moves one page forward.
            val totalSize: Int = mBinding.viewPager.getCurrentItem()
            if (totalSize == pagerAdapter.getItemCount() - 1) {
                viewPageCurrentItem(0, true)
            } else {
                viewPageCurrentItem(
                    totalSize + 1, true
                )
            }
            // Reposts itself every 5000 ms on the main looper until stopAutoScrollHandler removes
            // it.
            mHandler.postDelayed(this, mDuration)
        }
    }

    /****************************************************************************
     * Description: This function is used to stop handler of auto scroll.
     * Inputs: -
     * Output: -
     *****************************************************************************/
    fun stopAutoScrollHandler() {
        try {
            // Removes every pending post of runnable, so no further auto-scroll step runs.
            mHandler.removeCallbacks(runnable)
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }


    /****************************************************************************
     * Description: This function is used to start handler of auto scroll.
     * Inputs: -
     * Output: -
     *****************************************************************************/
    fun startAutoScrollHandler() {
        try {
            // Each call queues another post, and each post reposts itself, so two calls without a
            // stop leave two chains advancing the pager.
            mHandler.postDelayed(runnable, mDuration)
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }

}
