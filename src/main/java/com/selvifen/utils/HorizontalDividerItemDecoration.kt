/*
 * Item decoration for a RecyclerView that puts the divider drawable below each row except the
 * last. getItemOffsets reserves the divider's intrinsic height under those rows, and onDraw paints
 * the drawable into that gap. Both methods find the last row from the adapter's item count.
 */
package com.selvifen.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the drawable [dividerRes] as a horizontal line under every row of a vertical list but the
 * last, and leaves room for it.
 */
class HorizontalDividerItemDecoration(context: Context, dividerRes: Int) : RecyclerView.ItemDecoration() {
    /**
     * When this is null, rows get no extra space and nothing is drawn.
     */
    private val mDivider: Drawable? = ContextCompat.getDrawable(context, dividerRes)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // With 5 items, last is 4, so positions 0 to 3 get a divider and 4 does not. With no
        // adapter, last is -1 and no row qualifies.
        val last = (parent.adapter?.itemCount ?: 0) - 1
        if (position != RecyclerView.NO_POSITION && position < last) outRect.bottom = mDivider?.intrinsicHeight ?: 0
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // A missing drawable skips drawing; the offsets were already zero for it.
        val divider = mDivider ?: return
        val left = parent.paddingLeft
        // The divider spans the list's width inside its horizontal padding.
        val right = parent.width - parent.paddingRight
        val last = (parent.adapter?.itemCount ?: 0) - 1
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (parent.getChildAdapterPosition(child) >= last) continue
            // The line starts below the child's bottom margin, which is the space getItemOffsets
            // reserved.
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            divider.setBounds(left, top, right, top + divider.intrinsicHeight)
            divider.draw(c)
        }
    }
}
