// Stand-in for DotsIndicator (com.tbuonomo, not served): draws one dot per ViewPager2 page and highlights the current one.
package com.tbuonomo.viewpagerdotsindicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

open class DotsIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Size, spacing and colours are fixed here and the attrs argument is never read, unlike the
     * library, which sets them from XML attributes such as dotsColor and dotsSize.
     */
    private val density = resources.displayMetrics.density
    private val dotSize = 8f * density
    private val spacing = 8f * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var pager: ViewPager2? = null
    private var observedAdapter: RecyclerView.Adapter<*>? = null

    private val dotsColor = Color.LTGRAY
    private val selectedDotColor = Color.DKGRAY

    private val pageCallback = object : ViewPager2.OnPageChangeCallback() {
        // Only a page selection redraws, so the highlight jumps between dots; the library also
        // animates dots while a swipe is under way.
        override fun onPageSelected(position: Int) = invalidate()
    }

    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = refresh()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = refresh()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = refresh()
    }

    fun attachTo(viewPager2: ViewPager2) {
        pager?.unregisterOnPageChangeCallback(pageCallback)
        observedAdapter?.unregisterAdapterDataObserver(dataObserver)
        pager = viewPager2
        viewPager2.registerOnPageChangeCallback(pageCallback)
        observedAdapter = viewPager2.adapter
        observedAdapter?.registerAdapterDataObserver(dataObserver)
        refresh()
    }

    private fun refresh() {
        requestLayout()
        invalidate()
    }

    private fun count(): Int = pager?.adapter?.itemCount ?: 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val n = count()
        val wanted = if (n == 0) 0 else (n * dotSize + (n - 1) * spacing).toInt() + paddingLeft + paddingRight
        setMeasuredDimension(
            resolveSize(wanted, widthMeasureSpec),
            resolveSize(dotSize.toInt() + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val n = count()
        if (n == 0) return
        val total = n * dotSize + (n - 1) * spacing
        var cx = (width - total) / 2f + dotSize / 2f
        val cy = height / 2f
        val current = pager?.currentItem ?: 0
        for (i in 0 until n) {
            paint.color = if (i == current) selectedDotColor else dotsColor
            canvas.drawCircle(cx, cy, dotSize / 2f, paint)
            cx += dotSize + spacing
        }
    }
}
