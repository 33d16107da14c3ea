/*
 * Extends HorizontalScrollView to keep a parent from taking gestures that are mainly horizontal.
 * onInterceptTouchEvent records the down point and, on each move, compares horizontal and vertical
 * distance to set isHorizontalScroll. While that flag holds, handleTouch keeps the parent blocked,
 * and it releases the parent on up or cancel.
 */
package com.selvifen.controls

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.HorizontalScrollView

open class CustomHorizontalScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    private var isHorizontalScroll = false
    private var lastX = 0f
    private var lastY = 0f

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                lastX = ev.x
                lastY = ev.y
            }

            MotionEvent.ACTION_MOVE -> {
                // Example: down at (100, 50) and a move to (130, 60) give deltaX 30 and deltaY 10,
                // so the gesture counts as horizontal.
                val deltaX = Math.abs(lastX - ev.x)
                val deltaY = Math.abs(lastY - ev.y)
                isHorizontalScroll = deltaX > deltaY

                if (isHorizontalScroll) {
                    parent.requestDisallowInterceptTouchEvent(true)
                }
            }
        }
        // Whether to intercept is still decided by HorizontalScrollView; this override only
        // changes the parent's permission.
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (isHorizontalScroll) {
            handleTouch(ev)
        }
        return super.onTouchEvent(ev)
    }

    private fun handleTouch(event: MotionEvent) {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Clearing the flag and re-allowing interception lets the parent handle the next
                // gesture normally.
                isHorizontalScroll = false
                parent.requestDisallowInterceptTouchEvent(false)
            }

        }
    }
}
