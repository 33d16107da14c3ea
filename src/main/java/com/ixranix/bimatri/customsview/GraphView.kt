/*
 * Draws a filled bell-shaped curve with vertical marker lines topped by badge bitmaps.
 * setGraphData stores the progress range, turns progress into the curve's mean and calls
 * updateGraph. updateGraph samples the curve into xPoints and yPoints using the view's current
 * width and height, so it must run after layout, and later size changes do not recompute the
 * points. onDraw only reads those arrays, drawing the stroke, a gradient fill beneath it and then
 * the markers. isBestSelected picks the pink or blue palette and which badge is drawn.
 */
package com.ixranix.bimatri.customsview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.util.AttributeSet
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.ixranix.bimatri.R
import com.ixranix.bimatri.external.extension.dp2px
import kotlin.math.exp
import kotlin.math.pow
import kotlin.math.roundToInt

class GraphView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * Setting this directly does not redraw; changeColor sets it and invalidates.
     */
    var isBestSelected: Boolean = false
    /**
     * minProgress and maxProgress must differ, because both getMeanBasedOnProgress and
     * drawLinesWithText divide by their difference.
     */
    private var minProgress: Int = 0
    private var maxProgress: Int = 100
    /**
     * setGraphData always replaces this with 150, and updateGraph sizes both arrays from it.
     */
    private var numPoints: Int = 100
    private var mean: Double = 0.0
    private var standardDeviation: Double = 1.0
    private var skewness: Double = 2.49
    private var position: Double = 0.0
    /**
     * Never reassigned here, so the products in changeColor and the log equal the raw values.
     */
    private var pointMultiplier: Int = 1

    /**
     * The top margin caps the curve's peak height, the bottom margin lifts the baseline, and the
     * side margins inset the x range.
     */
    private val curveTopMargin = 35.dp2px
    private val curveLeftMargin = 28.dp2px
    private val curveRightMargin = 28.dp2px
    private val curveBottomMargin = 10.dp2px
    /**
     * Both arrays stay null until the first updateGraph, and onDraw returns early until then.
     */
    private var xPoints: FloatArray? = null
    private var yPoints: FloatArray? = null
    private var drawableBestForYou: Bitmap? = null
    private var drawableUpsell: Bitmap? = null

    /**
     * Progress values at which markers are drawn; setGraphData stores the caller's list instance
     * itself.
     */
    private var lineList = ArrayList<Int>()
    private val lineColors: List<Int> = listOf(
        context.resources.getColor(R.color.custom_data_color_line_pink),
        context.resources.getColor(R.color.custom_data_color_line_blue)
    )

    private val fillColors: List<List<Int>> = listOf(
        listOf(
            context.resources.getColor(R.color.custom_data_color_pink), context.resources.getColor(
                R.color.custom_data_color_pink_fade
            )
        ),
        listOf(
            context.resources.getColor(R.color.custom_data_color_blue), context.resources.getColor(
                R.color.custom_data_color_blue_fade
            )
        )
    )

    private val curvePaint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = 2f
        isAntiAlias = true
    }

    private val linePaint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = 2f
        isAntiAlias = true
    }

    /**
     * Both badges are built once here; only the best-for-you badge has text drawn onto it.
     */
    init {
        val text = context.getString(R.string.graph_mean_text_best_for_you)
        drawableBestForYou = drawTextToBitmap(context, R.drawable.ic_best_for_you, text)
        drawableUpsell = getBitmapFromVectorDrawable(context, R.drawable.ic_upsell)

    }

    /**
     * Renders any drawable, vector ones included, at its intrinsic size. Returns null on any
     * exception, for example a missing resource or a non-positive intrinsic size that createBitmap
     * rejects.
     */
    private fun getBitmapFromVectorDrawable(context: Context?, drawableId: Int): Bitmap? {
        return try {
            val drawable = ContextCompat.getDrawable(context!!, drawableId)
            val bitmap = Bitmap.createBitmap(
                drawable!!.intrinsicWidth,
                drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            bitmap
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        try {
            // Ensure the arrays are not null and valid
            if (xPoints == null || xPoints!!.isEmpty() || yPoints == null || yPoints!!.isEmpty()) return

            // Initialize the fill paint
            val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG).apply {
                isAntiAlias = true
                // The gradient runs from the top of the view to its bottom in the active palette's
                // solid and faded colours.
                shader = LinearGradient(
                    0f, 0f, 0f, height.toFloat(),
                    if (isBestSelected) fillColors[0][0] else fillColors[1][0],
                    if (isBestSelected) fillColors[0][1] else fillColors[1][1], Shader.TileMode.MIRROR
                )
            }

            curvePaint.color = if (isBestSelected) lineColors[0] else lineColors[1]

            Log.d("SkewCurveView",numPoints.toString())
            Log.d("SkewCurveView","Canvas Height ${this.height}")
            Log.d("SkewCurveView","Canvas Width ${this.width}")
            Log.d("SkewCurveView","=============================================")

            // Draw the curve line
            for (i in 0 until numPoints - 1) {
                // Stored y values are heights above the baseline, so they are flipped into screen
                // coordinates. With height 400 and a bottom margin of 10 px, y 0 lands at 390.
                val startX = xPoints!![i]
                val startY = height.toFloat() - yPoints!![i] - curveBottomMargin
                val stopX = xPoints!![i + 1]
                val stopY = height.toFloat() - yPoints!![i + 1] - curveBottomMargin
                canvas.drawLine(startX, startY, stopX, stopY, curvePaint)
                Log.d("SkewCurveView","Start X : ${startX}\nStart Y : ${startY}\nStop X : ${stopX}\nStop Y : ${stopY}\n")
                Log.d("SkewCurveView","=============================================")
            }

            // Create the path for the curve fill
            val path = Path().apply {
                // The path starts on the bottom edge under the first point, traces the curve and
                // ends under the last point, so the fill closes along the bottom.
                moveTo(xPoints!![0], height.toFloat())
                for (i in 0 until numPoints - 1) {
                    lineTo(xPoints!![i], height.toFloat() - yPoints!![i] - curveBottomMargin)
                    lineTo(
                        xPoints!![i + 1], height.toFloat() - yPoints!![i + 1] - curveBottomMargin
                    )
                }
                lineTo(xPoints!![numPoints - 1], height.toFloat())
            }

            // Draw the filled curve
            canvas.drawPath(path, fillPaint)

            // Draw the vertical marker lines
            if (lineList.isNotEmpty()) drawLinesWithText(canvas)

        } catch (e: Exception) {
            // Any drawing error is only printed, and the frame keeps whatever was drawn before it.
            e.printStackTrace()
        }
    }

    /**
     * Each progress value maps to the nearest sample: in the range 0..100 with 150 points, 50
     * gives 0.5 * 149 = 74.5, which rounds to 75. A value outside the range gives an out-of-bounds
     * index, and the exception ends onDraw's remaining drawing.
     */
    private fun drawLinesWithText(canvas: Canvas) {
        lineList.forEach { lineItem ->
            val lineIndex =
                (((lineItem - minProgress) / (maxProgress - minProgress).toFloat()) * (numPoints - 1)).roundToInt()

            Log.d("SkewCurveView", "lineItem ${lineIndex}")

            linePaint.color = if (isBestSelected) lineColors[0] else lineColors[1]

            // The marker runs from the curve point down to the view's bottom edge.
            canvas.drawLine(
                xPoints!![lineIndex],
                height.toFloat() - yPoints!![lineIndex] - curveBottomMargin,
                xPoints!![lineIndex],
                height.toFloat(),
                linePaint
            )
            // Passed to drawBitmap only, so its alignment has no effect.
            val textPaint = Paint().apply {
                textAlign = Paint.Align.CENTER
            }
            // The badge is centred on the marker, with its bottom 5 px above the curve point.
            if (isBestSelected) drawableBestForYou?.let {
                val x = xPoints!![lineIndex] - (it.width / 2)
                val y = height.toFloat() - yPoints!![lineIndex] - curveBottomMargin - it.height - 5
                canvas.drawBitmap(it, x, y, textPaint)
            } else drawableUpsell?.let {
                val x = xPoints!![lineIndex] - (it.width / 2)
                val y = height.toFloat() - yPoints!![lineIndex] - curveBottomMargin - it.height - 5
                canvas.drawBitmap(it, x, y, textPaint)
            }
        }
    }

    /**
     * Uses a fraction of maxProgress, not of the range; 25 of 100 on a 400 px width gives 100f.
     */
    private fun getPositionText(position: Int): Float {
        val convertedPosition = position / maxProgress.toDouble()
        val newWidth = this.width * (convertedPosition * 100) / 100

        return newWidth.toFloat()
    }

    /**
     * Maps the range linearly to -5..5; progress 75 in 0..100 gives 75, then (75 - 50) / 10 = 2.5.
     */
    private fun getMeanBasedOnProgress(progress: Int): Double {
        val interPolation = (progress - minProgress) * 100 / (maxProgress - minProgress).toDouble()
        return ((interPolation) - 50) / 10.toDouble()
    }

    /**
     * Must be called after layout, because updateGraph reads width and height.
     */
    fun setGraphData(
        progress: Int, minProgress: Int, maxProgress: Int, lineList: ArrayList<Int>
    ) {
        this.minProgress = minProgress
        this.maxProgress = maxProgress
        this.numPoints = 150

        this.mean = getMeanBasedOnProgress(progress)
        // The log reads the first element of lineList, or null when it is empty.
        Log.d("peakUpsell", "lineItem peakUpsell peakUpsell: $progress \n minProgress : $minProgress \n maxProgress $maxProgress \n numPoints ${this.numPoints} \n mean ${this.mean} \n line peak ${lineList.firstOrNull()}")
        Log.d("peakUpsell", "lineItem peakUpsell pointMultiplier $pointMultiplier peakUpsell: $progress \n minProgress : ${this.minProgress} \n maxProgress ${this.maxProgress} \n numPoints ${this.numPoints} \n mean ${this.mean} \n (progress * pointMultiplier) ${progress*pointMultiplier} ")

        this.lineList = lineList
        updateGraph()
    }

    /**
     * x is mapped so the centre gives skewFactor 0 and each quarter width adds skewness. y peaks
     * at 1 where skewFactor equals mean - position. With mean 2.5 the peak sits at about 0.75 of
     * graphWidth. Heights are scaled to height minus the top margin.
     */
    private fun updateGraph() {
        xPoints = FloatArray(this.numPoints)
        yPoints = FloatArray(this.numPoints)
        val graphWidth = (this.width - curveLeftMargin - curveRightMargin).toFloat()
        val step = graphWidth / (numPoints - 1)
        for (i in 0 until numPoints) {
            val x = i * step
            val skewFactor = skewness * ((x - graphWidth / 2) / (graphWidth / 4))
            val y: Double = exp(-0.5 * ((skewFactor - mean + position) / standardDeviation).pow(2.0))

            xPoints!![i] = x + curveLeftMargin
            yPoints!![i] = (y * (this.height - curveTopMargin)).toFloat()
        }
        invalidate()
    }

    fun changeColor(isBestSelected: Boolean) {
        this.isBestSelected = isBestSelected
        invalidate()
    }

    /**
     * A peakUpsell of -1 leaves the current colour unchanged; otherwise the view is best-selected
     * only when progress equals peakUpsell.
     */
    fun changeColor(progress: Int, peakUpsell: Int) {
        Log.d(
            "peakUpsell",
            "peakUpsell peakUpsell: $peakUpsell progress : $progress"
        )
        if (peakUpsell != -1) {
            this.isBestSelected = ((progress*pointMultiplier) == (peakUpsell*pointMultiplier))
            invalidate()
        }
    }

    /**
     * Stretches the badge to the text width plus 20 px and its height plus 5 px, then draws white
     * bold text on it. x is (bitmap width - text width) / 6, divided as integers before the
     * density scale; widths 120 and 100 at density 2 give 3 * 2 = 6.
     */
    private fun drawTextToBitmap(mContext: Context, resourceId: Int, mText: String): Bitmap? {
        return try {
            val resources = mContext.resources
            val scale = resources.displayMetrics.density
            // Vector resources cannot be decoded directly, so fall back to rendering the drawable
            var bitmap: Bitmap = BitmapFactory.decodeResource(resources, resourceId)
                ?: getBitmapFromVectorDrawable(context, resourceId)!!
            val paint = TextPaint(Paint.ANTI_ALIAS_FLAG)
            paint.color = Color.WHITE
            paint.textSize = 8.dp2px.toFloat()
            paint.typeface = Typeface.create(
                ResourcesCompat.getFont(
                    context,
                    R.font.helvetica_neue_lt_pro_md
                ), Typeface.BOLD
            )
            bitmap = Bitmap.createScaledBitmap(
                bitmap,
                (paint.measureText(mText) + 20).toInt(),
                bitmap.height + 5,
                true
            )
            val bitmapConfig = bitmap.config
            // Canvas needs a mutable bitmap, and copy with true returns one.
            bitmap = bitmap.copy(bitmapConfig!!, true)
            val canvas = Canvas(bitmap)
            val bounds = Rect()
            paint.getTextBounds(mText, 0, mText.length, bounds)
            val x = (bitmap.width - bounds.width()) / 6 * scale
            val y = (bitmap.height + bounds.height()) / 5 * scale

            canvas.drawText(mText, x, y - 16, paint)
            bitmap
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Picks a multiplier from the range width; 0..25 gives 25, which returns 4. A width of exactly
     * 60, or a negative width, matches no band and returns 1.
     */
    private fun getPointMultiplier(minProgress: Int, maxProgress: Int): Int {
        val pointRange = maxProgress - minProgress
        if (60 < pointRange)
            return 1

        if (31 <= pointRange && pointRange < 60)
            return 3

        if (21 <= pointRange && pointRange < 31)
            return 4

        if (10 <= pointRange && pointRange < 21)
            return 5

        if (5 <= pointRange && pointRange < 10)
            return 7

        if (0 <= pointRange && pointRange < 5)
            return 10

        return 1
    }
}
