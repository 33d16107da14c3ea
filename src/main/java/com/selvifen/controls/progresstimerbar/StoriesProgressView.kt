/*
 * Builds one bar per story through setStoriesCount or setStoriesCountWithDurations. startStories
 * then runs a single ValueAnimator that scales the current bar's white fill from 0 to 1. When the
 * animation ends, next marks that bar full and plays the following one, or reports completion
 * after the last. skip and reverse cut the running animation short. mCurrent and mAnimator are the
 * shared state, and an old animator is cancelled with its listeners removed before another starts.
 * Set the bars before calling startStories.
 */
package com.selvifen.controls.progresstimerbar

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout

/**
 * Row of story bars; the current bar fills over its duration, then the next starts. Listener gets
 * onNext/onPrev with the new story index and onComplete after the last.
 */
class StoriesProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    interface StoriesListener {
        fun onNext(position: Int)
        fun onPrev(position: Int)
        fun onComplete()
    }

    private val mBars = ArrayList<View>()
    /**
     * Durations in milliseconds, indexed in step with mBars.
     */
    private var mDurations = LongArray(0)
    private var mAnimator: ValueAnimator? = null
    /**
     * -1 means nothing has played yet, so skip and reverse return early.
     */
    private var mCurrent = -1
    private var mListener: StoriesListener? = null

    init {
        orientation = HORIZONTAL
    }

    fun setStoriesCount(count: Int) = setStoriesCountWithDurations(LongArray(count) { DEFAULT_DURATION })

    fun setStoriesCountWithDurations(durations: LongArray) {
        // Stops the old animation first, so its end cannot advance over the new bars.
        destroy()
        removeAllViews()
        mBars.clear()
        mDurations = durations
        val gap = (2 * resources.displayMetrics.density).toInt()
        durations.indices.forEach { i ->
            val frame = FrameLayout(context)
            frame.setBackgroundColor(Color.argb(100, 255, 255, 255))
            val fill = View(context)
            fill.setBackgroundColor(Color.WHITE)
            // A pivot at 0 makes the fill grow from the left edge, and a scale of 0 starts the bar
            // empty.
            fill.pivotX = 0f
            fill.scaleX = 0f
            frame.addView(fill, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            // Zero width with weight 1 gives each bar an equal share. Bars after the first get a
            // 2dp start gap, so 3 bars have two gaps.
            val lp = LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
            if (i > 0) lp.marginStart = gap
            addView(frame, lp)
            mBars.add(fill)
        }
    }

    fun setStoriesListener(listener: StoriesListener?) {
        mListener = listener
    }

    fun startStories() = startStories(0)

    fun startStories(from: Int) {
        // An out-of-range index does nothing, which includes the case with no bars. Bars before
        // from are shown full; for example, from = 2 fills bars 0 and 1.
        if (from !in mBars.indices) return
        mBars.forEachIndexed { i, bar -> bar.scaleX = if (i < from) 1f else 0f }
        play(from)
    }

    private fun play(index: Int) {
        // cancel() also fires onAnimationEnd, which would run next() and jump ahead. Removing the
        // listeners first prevents that.
        mAnimator?.removeAllListeners()
        mAnimator?.cancel()
        mCurrent = index
        val bar = mBars[index]
        mAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = mDurations[index]
            interpolator = LinearInterpolator()
            addUpdateListener { bar.scaleX = it.animatedValue as Float }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) = next()
            })
            start()
        }
    }

    private fun next() {
        if (mCurrent !in mBars.indices) return
        mBars[mCurrent].scaleX = 1f
        // play updates mCurrent before onNext is called, so the listener gets the new index. For
        // example, when bar 1 finishes, the listener receives onNext(2).
        if (mCurrent + 1 < mBars.size) {
            play(mCurrent + 1)
            mListener?.onNext(mCurrent)
        } else {
            // After the last story, mAnimator is null, so pause and resume do nothing. mCurrent
            // stays on the last index.
            mAnimator = null
            mListener?.onComplete()
        }
    }

    /** Ends the current story now and moves on. */
    fun skip() {
        if (mCurrent !in mBars.indices) return
        mAnimator?.removeAllListeners()
        mAnimator?.cancel()
        next()
    }

    /** Restarts the previous story (or the first one). */
    fun reverse() {
        if (mCurrent !in mBars.indices) return
        mBars[mCurrent].scaleX = 0f
        // At the first story, prev is 0, so that story restarts and onPrev(0) is reported.
        val prev = if (mCurrent > 0) mCurrent - 1 else 0
        mBars[prev].scaleX = 0f
        play(prev)
        mListener?.onPrev(prev)
    }

    fun pause() {
        // pause and resume only affect the animator that is currently running.
        mAnimator?.pause()
    }

    fun resume() {
        mAnimator?.resume()
    }

    fun destroy() {
        mAnimator?.removeAllListeners()
        mAnimator?.cancel()
        mAnimator = null
    }

    companion object {
        /**
         * Each story lasts 2 seconds unless its duration is given.
         */
        private const val DEFAULT_DURATION = 2000L
    }
}
