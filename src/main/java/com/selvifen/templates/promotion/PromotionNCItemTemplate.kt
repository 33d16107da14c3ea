/*
 * Shows promotion banners in a ViewPager2 carousel that loops and advances on its own. For more
 * than one banner, bindData pads the list so it can wrap, starts the pager at index 1 and
 * registers a page callback. The callback stores the selected index in page and mCurrentPosition.
 * Whenever scrolling goes idle, it restarts the timer and silently jumps from either padding copy
 * to the matching real page. restartTimer schedules a Timer that posts fakeDrag to the main-thread
 * handler every 5 seconds. The attach listener cancels the timer on detach and restarts it on
 * attach only if one was already created.
 */
package com.selvifen.templates.promotion

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import com.selvifen.dataclass.NCItem
import com.selvifen.uitemplates.BaseTemplate
import com.selvifen.uitemplates.databinding.PromotionTemplateBinding
import com.selvifen.utils.JavaUtils
import com.selvifen.utils.TraceUtils
import com.selvifen.viewmodels.SharedViewModel
import java.util.Timer
import java.util.TimerTask

class PromotionNCItemTemplate(aContext: Context,  mSharedViewModel: SharedViewModel?) : BaseTemplate() {

    /**
     * This is passed to PromotionV2Adapter with !!, so it must be non-null by the time bindData
     * runs.
     */
    var mSharedViewModel: SharedViewModel? = mSharedViewModel
    var handler = Handler(Looper.getMainLooper())
    var mAdapter: PromotionV2Adapter<NCItem>? = null
    var page = 0
    private var timer: Timer? = null
    /**
     * Holds the list given to the adapter: either the circular copy or the original list.
     */
    private var newBannerInfo: ArrayList<NCItem>? = null
    var mContext: Context = aContext

    fun bindData(llContainer: LinearLayout) {
        val mTemplateData = templateData
        if (mTemplateData != null) {
            val mData = mTemplateData.data
            if (mData != null) {
                val mDataList = mTemplateData.data as ArrayList<*>
                if (mDataList.isNotEmpty()) {
                    val mBinding: PromotionTemplateBinding =
                        PromotionTemplateBinding.inflate(LayoutInflater.from(mContext))
                    // A null template, null data or an empty list adds nothing to llContainer.
                    mBinding.divider2.visibility = View.GONE
                    val mMetadata = mTemplateData.metadata
                    if (mMetadata != null) {
                        val mMetaObject = getMetaObject(mMetadata)
                        if (mMetaObject != null) {
                            val headerTitle = mBinding.tvHeaderTitle
                            headerTitle.text = mMetaObject.title
                            headerTitle.visibility = View.VISIBLE
                            if (TextUtils.isEmpty(mMetaObject.title)) {
                                headerTitle.visibility = View.GONE
                            }
                        }
                    }
                    val pagerHeight = JavaUtils().getSizeByViewport(180, mContext)
                    mBinding.vpPromotions.layoutParams.height = pagerHeight
                    mBinding.vpPromotions.isNestedScrollingEnabled = false
                    val imageWidth = JavaUtils().getSizeByViewport(328, mContext)
                    // The later assignment of 3 is the limit in effect when the adapter is
                    // attached.
                    mBinding.vpPromotions.offscreenPageLimit = 1
                    val pageSpace = JavaUtils().getSizeByViewport(4, mContext)
                    val screenWidth = JavaUtils().getSizeByViewport(15, mContext)
                    val paddingBy2side = JavaUtils().getSizeByViewport(10, mContext)
                    mBinding.vpPromotions.setPageTransformer(null)
                    mBinding.vpPromotions.offscreenPageLimit = 3

                    with(mBinding.vpPromotions) {
                        // Turning off clipping and padding lets the pages draw without being cut
                        // at the pager's padding edge.
                        clipToPadding = false
                        clipChildren = false
                        setPadding(0, 0, 0, 0)
                    }

                    // Create an instance of the adapter
                    val adapter = PromotionV2Adapter<NCItem>(mContext, mSharedViewModel!!, screenName)
                    adapter.setMWidth(imageWidth)
                    // The clicked view's tag must be an Int index into the adapter items. That
                    // list includes the padding copies, so the tag indexes the circular list.
                    adapter.setOnClickListener { view: View ->
                        val tag = view.tag as Int
                        if (mItemClickListener != null) mItemClickListener!!.onItemClick(
                            view,
                            tag,
                            adapter.items[tag]
                        )
                    }
                    // With [A,B,C], the adapter gets [C,A,B,C,A]; a single banner is used as-is,
                    // and lastPageIndex stays 0.
                    newBannerInfo = if (mDataList.size > 1) {
                        makeCircular(mData as ArrayList<NCItem>)
                    } else {
                        mData as ArrayList<NCItem>
                    }
                    newBannerInfo?.size
                    adapter.setItems(newBannerInfo!!)

                    mBinding.vpPromotions.adapter = adapter

                    mAdapter = adapter

                    // Index 1 is the first real banner, with the copy of the last banner sitting
                    // to its left.
                    mBinding.vpPromotions.currentItem = 1
                    setPageChangeListener(mBinding)
                    mBinding.vpPromotions.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                        override fun onViewAttachedToWindow(v: View) {
                            // An attach only resumes auto-scrolling when a timer already exists;
                            // the first timer comes from an idle scroll state.
                            if (timer != null) restartTimer(mBinding.vpPromotions)
                        }

                        override fun onViewDetachedFromWindow(v: View) {
                            timer?.cancel()
                        }
                    })
                    positionTheView(llContainer, mTemplateData.positionId, mBinding.root)
                }
            }
        }
    }

    private fun fakeDrag(
        viewPager: ViewPager2,
        toRight: Boolean,
        duration: Long,
        directionInteger: Int
    ) {

        // The animator runs from 0 to the pager width, and each update drags by the change since
        // the last value. With a width of 1000 and updates at 300 and 1000, it drags 300 and then
        // 700, one full width in total. The sign flips when toRight is true, and directionInteger
        // multiplies the step.
        var fakeHandle: ValueAnimator = ValueAnimator.ofInt(0, viewPager.width)
        var previousValue = 0

        fakeHandle.addUpdateListener { valueAnimator: ValueAnimator ->
            val currentValue = valueAnimator.animatedValue as Int
            val currentPxToDrag = (currentValue - previousValue).toFloat()
            viewPager.fakeDragBy(currentPxToDrag * directionInteger * (if (toRight) -1 else 1))
            previousValue = currentValue
        }
        fakeHandle.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // The fake drag has to be started before any fakeDragBy call, so it is begun when
                // the animation starts and ended when it finishes.
                viewPager.beginFakeDrag()
            }

            override fun onAnimationEnd(animation: Animator) {
                viewPager.endFakeDrag()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        fakeHandle.interpolator = AccelerateDecelerateInterpolator()
        fakeHandle.duration = duration
        fakeHandle.start()

    }

    private fun setPageChangeListener(mBinding: PromotionTemplateBinding) {
        mBinding.vpPromotions.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                // page and mCurrentPosition always hold the same selected index. The idle handling
                // reads mCurrentPosition.
                page = position
                mCurrentPosition = page
            }

            override fun onPageScrollStateChanged(state: Int) {
                when (state) {

                    ViewPager2.SCROLL_STATE_IDLE -> {

                        // Every idle state cancels and reschedules the timer, so a manual swipe
                        // pushes the next auto-advance back by a full 5 seconds.
                        restartTimer(mBinding.vpPromotions)

                        // With [C,A,B,C,A] and lastPageIndex 4, idling at 0 (copy of C) jumps to 3
                        // (the real C). Idling at 4 (copy of A) jumps to 1 (the real A). Both
                        // jumps skip animation, so the wrap is not visible.
                        if (mCurrentPosition == 0) {
                            mBinding.vpPromotions.setCurrentItem(lastPageIndex - 1, false)
                        }
                        if (mCurrentPosition == lastPageIndex) {
                            mBinding.vpPromotions.setCurrentItem(1, false)
                        }
                    }
                }
            }
        })
    }

    /**
     * The last item is copied to the front and the first to the end, and lastPageIndex is set to
     * the new last index. If indexing throws, for example on an empty list, the exception is
     * logged and the original list is returned.
     */
    private fun makeCircular(list: ArrayList<NCItem>): ArrayList<NCItem> {
        try {
            val updatedList: ArrayList<NCItem> = java.util.ArrayList()
            updatedList.add(list[list.size - 1])
            for ((_, item) in list.withIndex()) updatedList.add(item)

            updatedList.add(list[0])
            lastPageIndex = updatedList.size - 1
            return updatedList
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
        return list
    }

    /**
     * This stays 0 until makeCircular has run.
     */
    private var lastPageIndex = 0

    /**
     * It starts at 1 to match the initial currentItem set in bindData.
     */
    private var mCurrentPosition = 1

    private fun restartTimer(viewPager: ViewPager2) {
        // Cancelling first leaves only one Timer driving the pager.
        timer?.cancel()
        val update = Runnable {
            fakeDrag(viewPager, true, 1800, 1)
        }
        timer = Timer()
        // The TimerTask runs on the Timer's own thread, so it posts to the main-looper handler
        // instead of touching the ViewPager2 directly. It fires after 5000 ms and then every 5000
        // ms, and each run starts an 1800 ms drag.
        timer!!.schedule(object : TimerTask() {
            override fun run() {
                handler.post(update)
            }
        }, 5000, 5000.toLong())
    }

}
