package com.selvifen.controls

import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

class CircularProgressBarTimer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var progress: Float = 0f
    private val progressPaint: Paint = Paint().apply {
        color = Color.BLUE
        style = Paint.Style.STROKE
        strokeWidth = 15f
        isAntiAlias = true
    }
    private val dotPaint: Paint = Paint().apply {
        color = Color.GRAY
        style = Paint.Style.FILL
        isAntiAlias = true
    }
    private var progressAnimator: ValueAnimator? = null
    private var totalDuration: Long = 60000 // Total duration of the timer in milliseconds (e.g., 60 seconds)
    private var dotInterval: Long = 1000 // Interval between each dot in milliseconds (e.g., 1 second)
    /**
     * Computed once from the defaults: 60000 / 1000 = 60 dots. Changing either field later does
     * not recount.
     */
    private var dotsLeft: Long = totalDuration / dotInterval // Total number of dots to be displayed
    /**
     * Bound to the looper of the thread that constructs the view.
     */
    private val uiHandler: Handler = Handler()

    /**
     * Removes one dot per tick and stops rescheduling itself once no dots remain.
     */
    private val updateDotsRunnable = object : Runnable {
        override fun run() {
            // Reduce the number of dots left
            dotsLeft--
            if (dotsLeft > 0) {
                invalidate() // Redraw the view
                uiHandler.postDelayed(this, dotInterval) // Continue updating
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Each attach creates a new animator; dotsLeft is not reset here, so the dots continue
        // from their last count.
        startTimer() // Start the timer when the view is attached to the window
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopTimer() // Stop the timer when the view is detached from the window
    }

    private fun startTimer() {
        // The sweep grows linearly from 0 to 360 degrees over totalDuration; at 15 s of 60 s the
        // arc covers 90 degrees.
        val animator = ValueAnimator.ofFloat(0f, 360f)
        animator.duration = totalDuration // Set the total duration for the animation
        animator.interpolator = LinearInterpolator()
        animator.addUpdateListener { valueAnimator ->
            progress = valueAnimator.animatedValue as Float
            invalidate()
        }
        animator.addListener(object : AnimatorListenerAdapter() {})
        animator.start()
        progressAnimator = animator

        // Start the regular interval updates for the dots
        uiHandler.postDelayed(updateDotsRunnable, dotInterval)
    }

    /**
     * Progress and dotsLeft keep their values after cancelling.
     */
    private fun stopTimer() {
        progressAnimator?.cancel()
        uiHandler.removeCallbacks(updateDotsRunnable) // Stop updating the dots
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val centerX = width / 2f
        val centerY = height / 2f
        // Inset to 90% so the 15px stroke and the dots, which are centred on the circle, stay
        // inside the view.
        val radius = min(width, height) / 2f * 0.9f

        // Draw the progress arc
        canvas.drawArc(
            centerX - radius,
            centerY - radius,
            centerX + radius,
            centerY + radius,
            -90f,
            progress,
            false,
            progressPaint
        )

        // Draw the dots representing the remaining time
        val angle = 360f / (totalDuration / dotInterval) // Degrees per time interval
        // Dots start at 0 degrees (3 o'clock) while the arc starts at -90 degrees (12 o'clock);
        // with 60 dots each step is 6 degrees.
        var currentDotAngle = 0f
        for (i in 0 until dotsLeft) { // Only draw the remaining dots
            val dotX = centerX + radius * cos(Math.toRadians(currentDotAngle.toDouble())).toFloat()
            val dotY = centerY + radius * sin(Math.toRadians(currentDotAngle.toDouble())).toFloat()
            val dotRadius = 5f // Radius of each dot
            canvas.drawCircle(dotX, dotY, dotRadius, dotPaint)

            currentDotAngle += angle // Increment the angle for the next dot
        }
    }
}
