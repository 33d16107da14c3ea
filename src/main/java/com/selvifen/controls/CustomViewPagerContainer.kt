/*
 * Lets touches pass to child views until a gesture turns clearly sideways, and then takes the rest
 * of that gesture for the container itself. onInterceptTouchEvent records where the touch went
 * down and watches each move. It sets isDragging once the horizontal distance passes the touch
 * slop and is more than twice the vertical distance. Returning true at that point sends later
 * events to onTouchEvent, which passes them to FrameLayout only while isDragging holds. isDragging
 * is cleared on the next ACTION_DOWN.
 */
package com.selvifen.controls

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

class CustomViewPagerContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var startX = 0f
    private var startY = 0f
    private var isDragging = false
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        when (event?.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                startX = event.x
                startY = event.y
                isDragging = false
            }

            MotionEvent.ACTION_MOVE -> {
                if (!isDragging) {
                    // With a slop of 16 px, a move of 30 px across and 10 px down is taken,
                    // because 30 > 16 and 30 > 20. A move of 30 px across and 20 px down is not
                    // taken, because 30 is not above 40.
                    val deltaX = event.x - startX
                    val deltaY = event.y - startY

                    if (abs(deltaX) > touchSlop && abs(deltaX) > abs(deltaY) * 2) {// horizontally
                        // If horizontal movement exceeds threshold and is predominantly horizontal
                        isDragging = true
                        return true // Intercept touch to handle page swiping
                    }
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> isDragging = false
        }

        return super.onInterceptTouchEvent(event)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return if (isDragging) {
            super.onTouchEvent(event)
        } else false
    }
}
