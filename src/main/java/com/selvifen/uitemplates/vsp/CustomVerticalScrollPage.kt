/*
 * Provides a LinearLayout that shows NCItem pages in a vertical ViewPager2 with an attached page
 * indicator. Every constructor runs init, which inflates the layout, creates the adapter and
 * stores it, then registers a callback that snaps to the neighbouring page once a drag passes 50
 * pixels. setListItem swaps in the data. Taps reported by the adapter come back through onClick,
 * which hands the current page and its item to mItemClickListener. financialAutoVerticalScroll
 * runs a timer that moves one page ahead each second and wraps to the first page.
 */
package com.selvifen.uitemplates.vsp

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.format.DateUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.viewpager2.widget.ViewPager2

import com.selvifen.dataclass.NCItem
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.uitemplates.databinding.ControlVerticalScrollBinding

import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

open class CustomVerticalScrollPage : LinearLayout, View.OnClickListener {

    private lateinit var mBinding: ControlVerticalScrollBinding
    private lateinit var mContext: Context
    /**
     * Holds the last list given to setListItem, and the adapter is fed this same list.
     */
    var interestItem = arrayListOf<NCItem>()
    var mItemClickListener: OnItemClickListener? = null
    /**
     * Only one timer is kept; starting auto-scroll cancels the earlier one first.
     */
    private var timer: Timer? = null
    private lateinit var mAdapter: VerticalScrollAdapter

    constructor(ctx: Context) : super(ctx) {
        init(ctx, null)
    }

    constructor(ctx: Context, attrSet: AttributeSet) : super(ctx, attrSet) {
        init(ctx, attrSet)
    }

    constructor(ctx: Context, defStyleAttr: Int) : super(ctx, null, defStyleAttr) {
        init(ctx, null)
    }

    private fun init(ctx: Context, attrSet: AttributeSet?) {
        mContext = ctx

        mBinding = ControlVerticalScrollBinding.inflate(LayoutInflater.from(ctx), this, true)

        val viewPager = mBinding.vpData

        // This local shadows the field and is copied into it below, so mAdapter is ready before
        // setListItem or onClick can run.
        val mAdapter = VerticalScrollAdapter(mContext)
        layoutParams =
            LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        mAdapter.setOnClickListener(this)

        this.mAdapter = mAdapter
        viewPager.adapter = mAdapter
        mBinding.vpData.orientation = ViewPager2.ORIENTATION_VERTICAL
        mBinding.vpData.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

                // ViewPager2 reports the page at the top of the viewport, so a position below
                // currentItem means the user is dragging back. Example: currentItem 3, height 800,
                // position 2, offset 700 gives dragged 100, which exceeds 50, so the target is
                // page 2.
                val backward = position < mBinding.vpData.currentItem
                val dragged = if (backward) mBinding.vpData.height - positionOffsetPixels else positionOffsetPixels
                // The drag-state check keeps the settling scroll started by setCurrentItem from
                // firing this again.
                if (mBinding.vpData.scrollState == ViewPager2.SCROLL_STATE_DRAGGING && abs(dragged) > 50) {
                    //position below the current item means scroll up -> prev ; otherwise scroll down -> curr + 1 -> next.
                    val nextPos = if (backward) position else position + 1
                    // The target is clamped to the adapter range; with an empty adapter, min gives
                    // -1 and max brings it back to 0.
                    val newPos =
                        max(0, min(nextPos, (mBinding.vpData.adapter as VerticalScrollAdapter).itemCount - 1))
                    mBinding.vpData.setCurrentItem(newPos, true)
                }

            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }
        })
        mBinding.ciIndicator1.setViewPager2(mBinding.vpData)
        mBinding.vpData.clipToPadding = false
        mBinding.vpData.clipChildren = true
    }

    fun setListItem(aItems: ArrayList<NCItem>) {
        interestItem = aItems
        // The adapter is refreshed as a whole, so the pager redraws from the new list.
        mAdapter.setItems(interestItem)
        mAdapter.notifyDataSetChanged()
    }

    private fun financialAutoVerticalScroll() {
        timer?.cancel()

        // The calling thread must have a Looper; otherwise myLooper is null and the non-null
        // assertion throws.
        val handler = Handler(Looper.myLooper()!!)
        val update = Runnable {
            val count = mBinding.vpData.currentItem
            // On the last page the pager jumps to page 0 without animation, so the pages loop.
            if (count == mAdapter.itemCount - 1) {
                mBinding.vpData.setCurrentItem(0, false)
            } else
                mBinding.vpData.setCurrentItem(mBinding.vpData.currentItem + 1, false)
        }

        timer = Timer()
        // The task runs on the timer's background thread, so it posts to the handler to change
        // pages on the looper thread. The first step comes after 2000 ms, then one every second.
        timer?.schedule(object : TimerTask() {
            override fun run() {
                handler.post(update)
            }
        }, 2000, DateUtils.SECOND_IN_MILLIS)
    }

    override fun onClick(p0: View) {
        val adapter = mAdapter
        // The item is chosen by the pager's current page, not by which view was tapped.
        val currentPosition: Int = mBinding.vpData.currentItem
        if (mItemClickListener != null) {
            mItemClickListener?.onItemClick(
                p0,
                currentPosition,
                adapter.mItems[currentPosition]
            )
        }
    }

    open fun setOnItemClickListener(aClickListener: OnItemClickListener) {
        mItemClickListener = aClickListener
    }
}
