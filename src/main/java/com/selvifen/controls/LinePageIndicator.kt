/*
 * Draws a row of short horizontal segments, one for each page up to the current one.
 * setCurrentPage stores the index and invalidates, and onDraw then paints segments 0 through that
 * index, with only the last one in the selected paint. All sizes are multiplied by the screen
 * density, so they scale with the display.
 */
package com.selvifen.controls

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * A line under a pager: the current page's segment is drawn in the selected colour, the pages
 * before it in the unselected colour; the template moves it with setCurrentPage.
 */
class LinePageIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    /**
     * Each segment is 12dp long with a 4dp gap after it. At density 2, a segment starts every
     * 32px, so page 3's segment runs from paddingLeft+96 to paddingLeft+120.
     */
    private val lineWidth = 12 * density
    private val gapWidth = 4 * density
    private val strokeWidth = 2 * density
    private val paintSelected = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        strokeWidth = this@LinePageIndicator.strokeWidth
    }
    private val paintUnselected = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.LTGRAY
        strokeWidth = this@LinePageIndicator.strokeWidth
    }
    private var mCurrentPage = 0

    fun setCurrentPage(page: Int) {
        // A negative page is clamped to 0, so at least one segment is always drawn.
        mCurrentPage = if (page < 0) 0 else page
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The height is the stroke plus the vertical padding. The width is whatever the parent's
        // spec allows.
        val height = (strokeWidth + paddingTop + paddingBottom).toInt()
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(height, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The stroke is centred on y, so half a stroke below the top padding keeps the whole line
        // inside the view.
        val y = paddingTop + strokeWidth / 2
        for (i in 0..mCurrentPage) {
            val x = paddingLeft + i * (lineWidth + gapWidth)
            canvas.drawLine(x, y, x + lineWidth, y, if (i == mCurrentPage) paintSelected else paintUnselected)
        }
    }
}
