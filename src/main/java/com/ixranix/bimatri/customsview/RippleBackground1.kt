/*
 * Adds RING_COUNT ring views at the centre, invisible until animated. startRippleAnimation scales
 * each ring from 1 to 4 times its size while fading it from opaque to clear, repeating without
 * end, with the rings' starts spread over one cycle. All rings draw with the one shared Paint, so
 * changeColor repaints them together. stopRippleAnimation ends the animators and hides the rings
 * again.
 */
package com.ixranix.bimatri.customsview

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout

/**
 * Rings that grow from the centre and fade out, over and over, behind the payment result icon;
 * changeColor repaints them (e.g. "#5000C365" for success).
 */
class RippleBackground1 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#50FFA800") }
    private val rings = ArrayList<View>()
    private var animatorSet: AnimatorSet? = null

    var isRippleAnimationRunning = false
        private set

    init {
        // 64 dp; at density 2 that is 128 px, growing to 512 px at SCALE 4.
        val size = (64 * resources.displayMetrics.density).toInt()
        repeat(RING_COUNT) {
            val ring = RingView(context).apply { alpha = 0f }
            // Index 0 places each ring under any children added later, such as those inflated from
            // layout XML.
            addView(ring, 0, LayoutParams(size, size).apply { addRule(CENTER_IN_PARENT, TRUE) })
            rings.add(ring)
        }
    }

    fun changeColor(color: String) {
        paint.color = Color.parseColor(color)
        rings.forEach { it.invalidate() }
    }

    fun startRippleAnimation() {
        // A call made while the animation runs is ignored.
        if (isRippleAnimationRunning) return
        val animators = ArrayList<Animator>()
        rings.forEachIndexed { index, ring ->
            val delay = index * DURATION / RING_COUNT
            listOf(
                ObjectAnimator.ofFloat(ring, View.SCALE_X, 1f, SCALE),
                ObjectAnimator.ofFloat(ring, View.SCALE_Y, 1f, SCALE),
                ObjectAnimator.ofFloat(ring, View.ALPHA, 1f, 0f)
            ).forEach {
                it.repeatCount = ValueAnimator.INFINITE
                it.repeatMode = ValueAnimator.RESTART
                it.startDelay = delay
                it.duration = DURATION
                animators.add(it)
            }
        }
        animatorSet = AnimatorSet().apply {
            playTogether(animators)
            start()
        }
        isRippleAnimationRunning = true
    }

    fun stopRippleAnimation() {
        animatorSet?.end()
        animatorSet = null
        // Zero alpha hides the rings again once the animators have ended.
        rings.forEach { it.alpha = 0f }
        isRippleAnimationRunning = false
    }

    private inner class RingView(context: Context) : View(context) {
        override fun onDraw(canvas: Canvas) {
            // The radius comes from the shorter side, so the circle fits inside the view.
            val radius = minOf(width, height) / 2f
            canvas.drawCircle(width / 2f, height / 2f, radius, paint)
        }
    }

    private companion object {
        const val RING_COUNT = 3
        const val DURATION = 3000L
        const val SCALE = 4f
    }
}
