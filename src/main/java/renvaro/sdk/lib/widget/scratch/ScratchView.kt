package renvaro.sdk.lib.widget.scratch

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.MotionEvent
import android.view.View
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.min

/**
 * A grey cover over the screen test's surface that the finger scratches away, cell by cell along each stroke.
 * Touches count only while enabled; [onScratched] runs once, when no cell is left covered.
 */
class ScratchView(context: Context) : View(context) {
    var onScratched: (() -> Unit)? = null
    private val cols = 8
    private val rows = 12
    private val scratched = BooleanArray(cols * rows)
    private var covered = cols * rows
    private var lastX = 0f
    private var lastY = 0f
    private val cover = Paint().apply { color = Color.GRAY }

    override fun onDraw(canvas: Canvas) {
        val w = width / cols.toFloat()
        val h = height / rows.toFloat()
        for (i in scratched.indices) {
            if (!scratched[i]) canvas.drawRect(i % cols * w, i / cols * h, (i % cols + 1) * w, (i / cols + 1) * h, cover)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled || width == 0 || height == 0) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> { lastX = event.x; lastY = event.y; scratch(lastX, lastY) }
            MotionEvent.ACTION_MOVE -> {
                for (i in 0 until event.historySize) stroke(event.getHistoricalX(i), event.getHistoricalY(i))
                stroke(event.x, event.y)
            }
        }
        return true
    }

    /** Scratches the cells on the line from the last point to ([x], [y]), in steps of half a cell. */
    private fun stroke(x: Float, y: Float) {
        val step = min(width / cols, height / rows) / 2f
        val steps = max(1, (hypot(x - lastX, y - lastY) / max(step, 1f)).toInt())
        for (s in 1..steps) scratch(lastX + (x - lastX) * s / steps, lastY + (y - lastY) * s / steps)
        lastX = x
        lastY = y
    }

    private fun scratch(x: Float, y: Float) {
        val c = (x * cols / width).toInt()
        val r = (y * rows / height).toInt()
        if (x < 0 || y < 0 || c >= cols || r >= rows || scratched[r * cols + c]) return
        scratched[r * cols + c] = true
        invalidate()
        if (--covered == 0) onScratched?.invoke()
    }
}
