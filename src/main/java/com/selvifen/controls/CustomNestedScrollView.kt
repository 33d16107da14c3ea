/*
 * Debounces scroll changes. Each change cancels and reposts a delayed check. The check fires the
 * listener only once scrollY is unchanged since the last recorded position; while it keeps moving,
 * the check reposts itself.
 */
package com.selvifen.controls

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

/**
 * NestedScrollView that reports when scrolling has stopped: once the scroll position stays the
 * same for SCROLL_STOP_DELAY_MS after a scroll change, the listener set by
 * setOnScrollStoppedListener runs.
 */
class CustomNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    private var mOnScrollStopped: (() -> Unit)? = null
    private var mLastScrollY = 0

    private val mScrollStopCheck = object : Runnable {
        override fun run() {
            // Equal positions mean no scroll in the last interval. Otherwise the newer position is
            // recorded and checked again; a fling still moving at 100 ms is rechecked at 200 ms.
            if (mLastScrollY == scrollY) {
                mOnScrollStopped?.invoke()
            } else {
                mLastScrollY = scrollY
                postDelayed(this, SCROLL_STOP_DELAY_MS)
            }
        }
    }

    fun setOnScrollStoppedListener(listener: () -> Unit) {
        mOnScrollStopped = listener
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // Without a listener, no checks are posted.
        if (mOnScrollStopped != null) {
            // Removing the pending check first keeps a single check in flight, so rapid changes do
            // not queue many callbacks.
            removeCallbacks(mScrollStopCheck)
            mLastScrollY = t
            postDelayed(mScrollStopCheck, SCROLL_STOP_DELAY_MS)
        }
    }

    companion object {
        private const val SCROLL_STOP_DELAY_MS = 100L
    }
}
