/*
 * Computes a circular cutout from the target's bounds, focus mode and gravity, draws it with the
 * eraser paint and hit-tests touches against it. init runs reCalculateAll once, so radius and
 * centre stay fixed until it is called again.
 */
package com.selvifen.materialintro.shape

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import com.selvifen.materialintro.target.Target
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow

/** Round highlight: radius from the target's size (smaller side for MINIMUM, larger for ALL) plus padding. */
class Circle(target: Target, focus: Focus, focusGravity: FocusGravity, padding: Int) :
    Shape(target, focus, focusGravity, padding) {
    private var radius = 0
    private var circlePoint: Point = Point()

    init {
        reCalculateAll()
    }

    override fun draw(canvas: Canvas?, eraser: Paint?, padding: Int) {
        if (canvas == null || eraser == null) return
        canvas.drawCircle(circlePoint.x.toFloat(), circlePoint.y.toFloat(), (radius + padding).toFloat(), eraser)
    }

    override fun reCalculateAll() {
        val r = target.rect
        // Example: a 100×40 target with padding 10 gives 20+10 = 30 for MINIMUM, 50+10 = 60 for
        // ALL, and (40+100)/4+10 = 45 for any other focus.
        radius = when (focus) {
            Focus.MINIMUM -> min(r.width(), r.height()) / 2
            Focus.ALL -> max(r.width(), r.height()) / 2
            else -> (min(r.width(), r.height()) + max(r.width(), r.height())) / 4
        } + padding
        circlePoint = focusPoint
    }

    override fun getPoint(): Point = circlePoint

    override fun getHeight(): Int = radius * 2

    override fun isTouchOnFocus(x: Double, y: Double): Boolean =
        (x - circlePoint.x).pow(2) + (y - circlePoint.y).pow(2) <= radius.toDouble().pow(2)
}
