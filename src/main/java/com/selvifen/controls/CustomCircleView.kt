/*
 * Draws dotCount filled dots spaced evenly around a circle centred in the view and sized to its
 * smaller side. Nothing is stored between draws, so a resize simply redraws at the new size.
 */
package com.selvifen.controls

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.math.cos
import kotlin.math.sin

/**
 * Backdrop of the payment timer ring (ioh_timer): a circle of grey dots behind the progress ring.
 */
class CustomCircleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Sixty dots place one every 6 degrees.
     */
    private val dotCount = 60
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.parseColor("#D9D9D9")
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val dotRadius = 1.5f * resources.displayMetrics.density
        // The circle is inset by the dot radius so dots at the edge are not clipped.
        val radius = minOf(width, height) / 2f - dotRadius
        val cx = width / 2f
        val cy = height / 2f
        for (i in 0 until dotCount) {
            // Angle 0 is at 3 o'clock, and rising angles go clockwise because canvas y grows
            // downward.
            val angle = 2 * Math.PI * i / dotCount
            canvas.drawCircle(cx + (radius * cos(angle)).toFloat(), cy + (radius * sin(angle)).toFloat(), dotRadius, paint)
        }
    }
}
