/*
 * Turns touches on a view into swipe callbacks. onTouch hands each MotionEvent to a
 * GestureDetector, whose inner listener measures the distance and speed of a fling and calls one
 * of four open swipe hooks that subclasses override. Taps, double taps and long presses are routed
 * to private handlers in the outer class.
 */
package com.selvifen.controls

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

open class OnSwipeTouchListener(context: Context?) : View.OnTouchListener {
    val gestureDetector: GestureDetector
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(motionEvent)
    }

    private fun onLongClick() {}
    private fun onDoubleClick() {
    }

    private fun onClick() {

    }

    open fun onSwipeUp() {}
    open fun onSwipeDown() {}
    open fun onSwipeLeft() {}
    open fun onSwipeRight() {}

    inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
        /**
         * Distance threshold in pixels; the velocity threshold below is compared against
         * GestureDetector's pixels-per-second fling speed.
         */
        private val SWIPE_THRESHOLD = 100
        private val SWIPE_VELOCITY_THRESHOLD = 100

        override fun onDown(e: MotionEvent): Boolean {

            // Returning true claims the down event, so the detector keeps getting the rest of the
            // gesture and can report a fling.
            return true
        }

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            onClick()
            return super.onSingleTapUp(e)
        }
        override fun onDoubleTap(e: MotionEvent): Boolean {
            onDoubleClick()
            return super.onDoubleTap(e)
        }
        override fun onLongPress(e: MotionEvent) {
            onLongClick()
            super.onLongPress(e)
        }

        override fun onFling(
            event: MotionEvent?,
            e2: MotionEvent,
            velocityX: Float,
            velocityY: Float,
        ): Boolean {
            try {
                // event can be null, and the !! then throws; the catch below logs it and no swipe
                // fires.
                val diffY = e2.y - event!!.y
                val diffX = e2.x - event.x
                // The dominant axis decides the direction, e.g. diffX=150, diffY=40, velocityX=300
                // gives a horizontal swipe and then onSwipeRight.
                if (Math.abs(diffX) > Math.abs(diffY)) {
                    if (Math.abs(diffX) > SWIPE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                        if (diffX > 0) {
                            onSwipeRight()
                        } else {
                            onSwipeLeft()
                        }
                    }
                } else {
                    if (Math.abs(diffY) > SWIPE_THRESHOLD && Math.abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                        // Screen y grows downward, so a negative diffY means the finger moved up.
                        if (diffY < 0) {
                            onSwipeUp()
                        } else {
                            onSwipeDown()
                        }
                    }
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
            // The fling is never reported as consumed, even when a swipe hook ran.
            return false
        }
    }

    init {
        gestureDetector = GestureDetector(context, GestureListener())
    }
}
