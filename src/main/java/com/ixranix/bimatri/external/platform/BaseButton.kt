/*
 * MaterialButton subclass with an optional fade-on-touch mode, read from the BaseButton styleable,
 * that replaces the default touch handling. Every constructor passes its attrs and defStyle to
 * init, which sets useFadeAnimation before any touch can arrive. When the flag is false, touches
 * go to MaterialButton unchanged. With the flag on, pressing dims the button to half alpha,
 * releasing or cancelling restores full alpha, and only release triggers a click.
 */
package com.ixranix.bimatri.external.platform

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import com.google.android.material.button.MaterialButton
import com.ixranix.bimatri.R

class BaseButton : MaterialButton {
    companion object {
        private const val DEFAULT_USE_FADE_ANIMATION = false
    }

    private var useFadeAnimation = DEFAULT_USE_FADE_ANIMATION

    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(attrs, defStyle)
    }

    /**
     * Reads useFadeAnimation from the BaseButton styleable, defaulting to false; recycle releases
     * the TypedArray, so it must come after the last read.
     */
    private fun init(attrs: AttributeSet?, defStyle: Int) {
        val a = context.obtainStyledAttributes(
            attrs, R.styleable.BaseButton, defStyle, 0
        )

        useFadeAnimation = a.getBoolean(R.styleable.BaseButton_useFadeAnimation, DEFAULT_USE_FADE_ANIMATION)

        a.recycle()
    }

    /**
     * In fade mode the down, up and cancel actions are consumed here and super.onTouchEvent is
     * never called, so the View's own press handling is skipped; any other action returns false.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return if (useFadeAnimation) {
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    this.animate()
                        .alpha(0.5f)
                        .setDuration(1)
                        .setInterpolator(AccelerateInterpolator())
                        .start()

                    return true
                }

                MotionEvent.ACTION_UP -> {
                    this.animate()
                        .alpha(1.0f)
                        .setDuration(1)
                        .setInterpolator(DecelerateInterpolator())
                        .start()

                    // The click is raised here because the superclass touch handling, which would
                    // normally raise it, is bypassed in fade mode.
                    performClick()
                    return true
                }

                MotionEvent.ACTION_CANCEL -> {
                    this.animate()
                        .alpha(1.0f)
                        .setDuration(1)
                        .setInterpolator(DecelerateInterpolator())
                        .start()
                    return true
                }

                else -> false
            }
        } else {
            super.onTouchEvent(event)
        }
    }

    override fun performClick(): Boolean {
        return super.performClick()
    }
}
