/*
 * Computes a padded rectangle around the target, draws it with rounded corners and hit-tests
 * touches against it. reCalculateAll rewrites the reused RectF from the target's current bounds,
 * and init runs it once.
 */
package com.selvifen.materialintro.shape

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import android.graphics.RectF
import com.selvifen.materialintro.target.Target

/**
 * Rounded-rectangle highlight: the target's bounds grown by padding; [bottomExtra] and [topExtra] move the
 * bottom and top edges further (extra spacing below the target).
 */
class Rect @JvmOverloads constructor(
    target: Target, focus: Focus, focusGravity: FocusGravity, padding: Int,
    private val bottomExtra: Int = 0, private val topExtra: Int = 0
) : Shape(target, focus, focusGravity, padding) {
    private val adjustedRect = RectF()

    init {
        reCalculateAll()
    }

    override fun draw(canvas: Canvas?, eraser: Paint?, padding: Int) {
        if (canvas == null || eraser == null) return
        // The draw padding only sets the corner radius here; it does not grow the rectangle.
        canvas.drawRoundRect(adjustedRect, padding.toFloat(), padding.toFloat(), eraser)
    }

    override fun reCalculateAll() {
        adjustedRect.set(target.rect)
        adjustedRect.left -= padding
        // topExtra moves the top edge down, not up: top 100, padding 10 and topExtra 4 give 100 -
        // 6 = 94.
        adjustedRect.top -= padding - topExtra
        adjustedRect.right += padding
        adjustedRect.bottom += padding + bottomExtra
    }

    override fun getPoint(): Point = target.point

    override fun getHeight(): Int = adjustedRect.height().toInt()

    override fun isTouchOnFocus(x: Double, y: Double): Boolean = adjustedRect.contains(x.toFloat(), y.toFloat())
}
