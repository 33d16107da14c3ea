/*
 * A RecyclerView that keeps sideways drags for itself and lets its parent take mostly vertical
 * ones. dispatchTouchEvent sees each event first. On down it blocks parent interception. Once a
 * move passes the touch slop, it keeps that block for moves more than twice as wide as tall and
 * lifts it otherwise. onInterceptTouchEvent is reached through the super call and shares startX,
 * startY and isDragging. It claims the gesture at a looser ratio, where horizontal distance only
 * has to exceed vertical.
 */
package com.selvifen.controls

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class DCRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var startX = 0f
    private var startY = 0f
    private var isDragging = false
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        when (event?.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                startX = event.x
                startY = event.y
                isDragging = false
                // Blocking the parent on down stops an ancestor from taking the gesture before its
                // direction is known.
                parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                if (!isDragging) {
                    val deltaX = event.x - startX
                    val deltaY = event.y - startY

                    if (abs(deltaX) > touchSlop) {
                        if (abs(deltaX) > abs(deltaY) * 2) {// Horizontal movement is more significant
                            isDragging = true
                            parent.requestDisallowInterceptTouchEvent(true)
                        } else {
                            // With a slop of 16 px, a move of 30 px across and 20 px down lands
                            // here because 30 is not above 40, so the parent may intercept.
                            // onInterceptTouchEvent may still claim the gesture, since 30 exceeds
                            // 20.
                            parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                isDragging = false
                // Lifting the block when a gesture ends leaves the parent free to intercept again.
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.dispatchTouchEvent(event)
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                startX = e.x
                startY = e.y
                isDragging = false
            }

            MotionEvent.ACTION_MOVE -> {
                if (!isDragging) {
                    val deltaX = e.x - startX
                    val deltaY = e.y - startY

                    // Unlike dispatchTouchEvent, this check only needs horizontal distance to beat
                    // vertical distance. Returning true takes the gesture from any child item.
                    if (abs(deltaX) > touchSlop && abs(deltaX) > abs(deltaY)) {
                        parent.requestDisallowInterceptTouchEvent(true)
                        isDragging = true
                        return true
                    }
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                isDragging = false
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.onInterceptTouchEvent(e)
    }
}
