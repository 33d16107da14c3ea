/*
 * Draws one arc whose sweep follows progress. Setting progress clamps the value and invalidates
 * the view, so onDraw repaints with the new sweep.
 */
package com.selvifen.controls

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Ring of the payment timer (ioh_timer): drawn clockwise from the top in proportion to
 * progress, a percentage from 0 to 100.
 */
class CircularProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        // A 4 dp stroke, converted to pixels with the display density.
        strokeWidth = 4f * resources.displayMetrics.density
        color = Color.parseColor("#ED1C24")
    }
    private val oval = RectF()

    var progress: Float = 0f
        set(value) {
            // Out-of-range values are clamped: 120 draws a full ring and -5 draws nothing.
            field = value.coerceIn(0f, 100f)
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The oval is inset by half the stroke so the whole stroke stays inside the square centred
        // in the view.
        val half = paint.strokeWidth / 2
        val size = minOf(width, height).toFloat()
        oval.set((width - size) / 2 + half, (height - size) / 2 + half, (width + size) / 2 - half, (height + size) / 2 - half)
        // -90 degrees starts at 12 o'clock; progress 25 sweeps 90 degrees, a quarter ring.
        canvas.drawArc(oval, -90f, 360f * progress / 100f, false, paint)
    }
}
