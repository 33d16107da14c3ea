/*
 * Draws a filled pie wedge that starts at 12 o'clock and a ring of dots on its rim, both sized by
 * a progress value from 0 to 99. While the view is attached, a main-looper runnable raises the
 * progress by one each second, reposts itself and redraws. Detaching removes the runnable.
 */
package com.selvifen.controls

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

class CircularProgressBarWithDots @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val primaryProgressPaint: Paint = Paint().apply {
        color = Color.BLUE
        style = Paint.Style.FILL
        isAntiAlias = true
    }

    private val secondaryProgressPaint: Paint = Paint().apply {
        color = Color.GRAY
        style = Paint.Style.FILL
        isAntiAlias = true
    }

    /**
     * Runs 0 to 99, then wraps to 0. It sets the wedge sweep to 360 × progress / 100 and the dot
     * count.
     */
    private var secondaryProgress: Float = 0f
    private var maxDots: Int = 30
    private var updateInterval: Long = 1000  // 1 second interval


    private val uiHandler: Handler = Handler(Looper.getMainLooper())
    private val updateProgressRunnable: Runnable = object : Runnable {
        override fun run() {
            // The % 100 turns 99 + 1 back into 0, so the wedge empties and refills every 100
            // ticks, which is 100 seconds at the 1000 ms interval.
            setSecondaryProgress((secondaryProgress + 1) % 100)
            uiHandler.postDelayed(this, updateInterval)
        }
    }

    private fun setSecondaryProgress(progress: Float) {
        this.secondaryProgress = progress
        invalidate() // Redraw the view
    }

    private fun setMaxDots(maxDots: Int) {
        this.maxDots = maxDots
        invalidate() // Redraw the view
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Posted with no delay, so the first increment happens right at attach.
        uiHandler.post(updateProgressRunnable)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the self-reposting loop; on re-attach the progress continues from its current
        // value.
        uiHandler.removeCallbacks(updateProgressRunnable)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val centerX = width / 2f
        val centerY = height / 2f
        // 90% of half the smaller side, which leaves a margin for the dots centred on the rim.
        val radius = min(width, height) / 2f * 0.9f

        // Draw the primary progress circle
        canvas.drawArc(
            centerX - radius,
            centerY - radius,
            centerX + radius,
            centerY + radius,
            -90f,
            360f * secondaryProgress / 100f,
            true,
            primaryProgressPaint
        )

        // Draw the secondary progress dots
        val secondaryProgressDots = (maxDots * secondaryProgress / 100f).toInt()
        // With maxDots 30, dots are 12° apart; at progress 50 the truncated count is 15. Dots
        // start at 0° (3 o'clock) and go clockwise, so they do not line up with the wedge, which
        // starts at -90°.
        val secondaryProgressAngle = 360f / maxDots
        var currentAngle = 0f

        for (i in 0 until secondaryProgressDots) {
            val dotX = centerX + radius * cos(Math.toRadians(currentAngle.toDouble())).toFloat()
            val dotY = centerY + radius * sin(Math.toRadians(currentAngle.toDouble())).toFloat()
            val dotRadius = 5f  // Set the radius of each dot based on your preference
            canvas.drawCircle(dotX, dotY, dotRadius, secondaryProgressPaint)

            currentAngle += secondaryProgressAngle
        }
    }

    // Optional: Set the maximum number of dots for the secondary progress
    fun setMaxDotsA(maxDots: Int) {
        setMaxDots(maxDots)
    }
}
