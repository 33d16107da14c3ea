/*
 * Highlights a target with a rectangle grown by a fixed 6 px on each side, rounding only its two
 * top corners. The rectangle is built at construction. reCalculateAll rebuilds it, so it must be
 * called after the target's rect changes. Drawing, height and touch tests all read that same
 * adjustedRect.
 */
package com.selvifen.materialintro.shape

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.RectF

import com.selvifen.materialintro.target.Target

class HalfRoundCornersTop(target: Target, focus: Focus, focusGravity: FocusGravity, padding: Int) :
    Shape(target, focus, focusGravity, padding) {
    var adjustedRect: RectF? = null

    init {
        calculateAdjustedRect()
    }

    /**
     * The corner radius comes from the padding argument, not the 6 px padding field. For example,
     * padding 20 gives 20 px top corners and square bottom ones.
     */
    override fun draw(canvas: Canvas?, paint: Paint?, padding: Int) {
        paint?.let {
            val radiuses = padding.toFloat()
            val radii = floatArrayOf(
                radiuses, radiuses, // top left radius in px
                radiuses, radiuses, // top right radius in px
                0f, 0f,             // bottom right radius in px
                0f, 0f              // bottom left radius in px
            )

            // draw rect with rounded corners
            val path = Path()
            path.addRoundRect(adjustedRect!!, radii, Path.Direction.CW)
            canvas?.drawPath(path, paint)
        }
    }


    override fun reCalculateAll() {
        calculateAdjustedRect()
    }

    private fun calculateAdjustedRect() {
        adjustedRect = RectF()
        // This overrides the constructor's padding on every recalculation. A target rect of
        // (100,200,300,260) becomes (94,194,306,266).
        padding = 6
        //target rectangle
        adjustedRect!!.set(target.rect)
        //add padding to the target rectangle
        adjustedRect!!.left -= padding.toFloat()
        adjustedRect!!.top -= padding.toFloat()
        adjustedRect!!.right += padding.toFloat()
        adjustedRect!!.bottom += padding.toFloat()
    }

    override fun getPoint(): Point {
        return target.point
    }

    override fun getHeight(): Int {
        // The result includes the 12 px of vertical padding, so a 60 px tall target reports 72.
        return adjustedRect!!.height().toInt()
    }

    override fun isTouchOnFocus(x: Double, y: Double): Boolean {
        // The test uses the whole padded rectangle, so touches in the cut-away area at a rounded
        // top corner still count as on focus.
        return adjustedRect!!.contains(x.toFloat(), y.toFloat())
    }


}
