package com.selvifen.controls

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.selvifen.controls.databinding.BestForYouLayoutBinding
import com.selvifen.controls.databinding.GraphTreasureLayoutBinding
import kotlin.math.exp
import kotlin.math.pow
import kotlin.math.roundToInt

class GraphView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // Curve parameters
    private var numPoints = 100 // Number of points to create a smooth curve
    private var skewness = 2.49  // Controls the bias and steepness of the curve
    private var mean = 0.0        // Moves the curve left or right
    private var position = 0.0        // Initial position of the curve
    private var standardDeviation = 1.0 // Standard deviation of the normal curve
    private var xPoints: FloatArray? = null
    private var yPoints: FloatArray? = null
    private var isBestSelected = false
    private var mTreasureValue: String? = null

    private var maxProgress = 100// Default max progress value
    private var minProgress = 0// Default min progress value
    private var lineList: ArrayList<Int> = arrayListOf()  // List of progress values for drawing vertical lines

    // Margins for the curve
    private val curveTopMargin = getDp2px(35)    // Space between the top of the screen and the highest point of the graph
    private val curveBottomMargin = getDp2px(0) // Space between the bottom of the screen and the lowest point of the graph
    private val curveLeftMargin = getDp2px(25)   // Left space within the View
    private val curveRightMargin =  getDp2px(25)  // Right space within the View


    private val lineColors = listOf(
        resources.getColor(R.color.custom_data_color_line_pink),
        resources.getColor(R.color.custom_data_color_line_blue)
    )
    private val fillColors = listOf(
        listOf(
            resources.getColor(R.color.custom_data_color_pink),
            resources.getColor(R.color.custom_data_color_pink_fade)
        ),
        listOf(
            resources.getColor(R.color.custom_data_color_blue),
            resources.getColor(R.color.custom_data_color_blue_fade)
        )
    )
    private val curvePaint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = 3f
        isAntiAlias = true
    }

    private val linePaint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = 2f
        isAntiAlias = true
    }

    private fun getDp2px(dp: Int): Int = (dp * resources.displayMetrics.density).roundToInt()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        try {
            // Nothing is drawn until setGraphData has produced both point arrays.
            xPoints?.let {
                if (it.isEmpty()) return
            } ?: return
            yPoints?.let {
                if (it.isEmpty()) return
            } ?: return

            val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG).apply {
                isAntiAlias = true
            }


            // Vertical gradient over the full view height, from the solid colour at the top to the
            // faded one at the bottom.
            fillPaint.shader = LinearGradient(
                0f, 0f, 0f, height.toFloat(),
                if (isBestSelected) fillColors[0][0] else fillColors[1][0],
                if (isBestSelected) fillColors[0][1] else fillColors[1][1],
                Shader.TileMode.MIRROR
            )

            curvePaint.color = if (isBestSelected) lineColors[0] else lineColors[1]
            // Draw the line segments
            for (i in 0 until numPoints - 1) {
                canvas.drawLine(
                    xPoints!![i],
                    height - yPoints!![i] - curveBottomMargin,
                    xPoints!![i + 1],
                    height - yPoints!![i + 1] - curveBottomMargin,
                    curvePaint
                )
            }

            // Create a closed path for filling between the curve and the bottom of the view
            val path = Path().apply {
                // The path starts and ends on the bottom edge, so the fill covers the area under
                // the curve.
                moveTo(xPoints!![0], (height).toFloat()) // Start at the bottom-left corner
                for (i in 0 until numPoints - 1) {
                    val x1 = xPoints!![i]
                    val y1 = (height) - yPoints!![i] - curveBottomMargin
                    val x2 = xPoints!![i + 1]
                    val y2 = (height) - yPoints!![i + 1] - curveBottomMargin
                    lineTo(x1, y1)
                    lineTo(x2, y2)
                }
                lineTo(xPoints!![numPoints - 1], (height).toFloat()) // Close the path to the bottom-right corner
            }

            // Draw the filled area
            canvas.drawPath(path, fillPaint)

            if(lineList.isNotEmpty()){
                drawLinesWithText(canvas)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun drawLinesWithText(canvas: Canvas) {
        lineList.forEach { progressValue ->
            // Calculate the corresponding x position of the progress value
            val progressRatio = (progressValue.toFloat() - minProgress) / (maxProgress - minProgress).toFloat()
            // Rounds the value's fraction of the range onto a point index. For example, 100 in
            // 0..200 with 150 points gives 74.5, which rounds to 75. Values must lie within
            // min..max, or the index falls outside the arrays.
            val xIndex = (progressRatio * (numPoints - 1)).roundToInt()
            linePaint.color = if (isBestSelected) lineColors[0] else lineColors[1]
            // Draw a vertical line at this x position starting from the curve point
            canvas.drawLine(
                xPoints!![xIndex], // X position on the curve
                height - yPoints!![xIndex] - curveBottomMargin, // Top of the corresponding point
                xPoints!![xIndex],
                height.toFloat() ,
                linePaint
            )

            // Draw the marker bitmap on top of the line
            val textPaint = Paint().apply {
                textAlign = Paint.Align.CENTER
            }

            if (isBestSelected) {
                // A new marker layout is inflated and rendered on every draw for every line value.
                getBestForU()?.let { bm ->
                    canvas.drawBitmap(bm,  (xPoints!![xIndex] - bm.width/2) - 5,height - yPoints!![xIndex] - curveBottomMargin - bm.height, textPaint)
                }
            } else {
                getTreasure()?.let { bm->
                    canvas.drawBitmap(bm,  (xPoints!![xIndex] - bm.width/2), height - yPoints!![xIndex] - curveBottomMargin -bm.height - 5, textPaint)
                }
            }
        }
    }

    /**
     * Maps progress linearly onto -5..5 for the curve offset. For example, range 0..200 with
     * progress 150 gives 75, then 25, then 2.5. Equal min and max divide by zero.
     */
    private fun getMeanBasedOnProgress(progress: Int): Double {

        val positivePotential =
            ((progress.toDouble() - minProgress) * 100) / (maxProgress - minProgress).toDouble()

        val negativePotential = positivePotential - 50

        return negativePotential / 10

    }

    // Sets max progress, min progress and the progress value list
    fun setGraphData( progress: Int,minVal: Int, maxVal: Int, progressValues: ArrayList<Int>) {
        minProgress = minVal
        maxProgress = maxVal
        // Set before updateGraph so the arrays and the loops in onDraw share the same point count.
        numPoints = 150
        mean = getMeanBasedOnProgress(progress)
        lineList = progressValues
        updateGraph()
    }

    private fun updateGraph() {
        // Calculate x and y points for the normal distribution curve
        xPoints = FloatArray(numPoints)
        yPoints = FloatArray(numPoints)

        // Uses the current width and height, so points computed before layout or after a resize
        // follow the size at call time.
        val viewWidthWithMargins = (width - curveLeftMargin - curveRightMargin).toFloat()
        val step = viewWidthWithMargins / (numPoints - 1)

        for (i in 0 until numPoints) {
            val x = i * step
            // Centre of the drawable width maps to 0 and each quarter width to 1, scaled by
            // skewness. The peak falls where this scaled offset equals mean; mean 2.5 puts it near
            // three quarters of the width.
            val normalizedX =
                (((x - viewWidthWithMargins / 2) / (viewWidthWithMargins / 4)) * skewness.toFloat() - mean + position) / standardDeviation
            val y = exp(-0.5f * normalizedX.pow(2)) // Gaussian function

            xPoints!![i] = x + curveLeftMargin // Shift by left margin
            // A peak value of 1 reaches height minus the top margin, so the highest point always
            // leaves curveTopMargin free above it.
            yPoints!![i] = ((height - curveTopMargin) * y).toFloat() // Scale to the height left below the top margin
        }
        invalidate()
    }


    fun changeColor(best: Boolean, treasureValue: String?) {
        isBestSelected = best
        // A null value keeps the previously stored treasure value.
        treasureValue?.let {
            mTreasureValue = treasureValue
        }
        invalidate()
    }
    private fun getTreasure(): Bitmap {
        val inflater = LayoutInflater.from(context)
        val binding = GraphTreasureLayoutBinding.inflate(inflater)
        binding.treasureView.apply {
            return getBitmapFromView(this)
        }
    }
    private fun getBestForU(): Bitmap {
        val inflater = LayoutInflater.from(context)
        val binding = BestForYouLayoutBinding.inflate(inflater)
        mTreasureValue?.let { treasureValue ->
            if (treasureValue.isNotEmpty() && !treasureValue.equals("null",true)) {
                binding.tvTreasure.text = ("+ ${treasureValue}")
                binding.tvTreasure.visibility = VISIBLE
            } else {
                (binding.ivTreasure.layoutParams as ConstraintLayout.LayoutParams).apply {
                    startToStart = R.id.bfyView
                    endToEnd = R.id.bfyView
                    bottomToTop = R.id.ic_arrow
                }
                binding.ivTreasure.requestLayout()
                binding.tvTreasure.visibility = GONE
            }
        }
        binding.root.apply {
            return getBitmapFromView(this)
        }
    }

    private fun getBitmapFromView(view: View): Bitmap {
        // A plain pixel count carries no mode bits, so it is read as an unspecified measure spec
        // and the view takes its natural size.
        view.measure(getDp2px(100), getDp2px(100))
        val bitmap =
            Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Layout must follow measure, or the view draws with zero bounds.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        view.draw(canvas)
        return bitmap
    }
}
