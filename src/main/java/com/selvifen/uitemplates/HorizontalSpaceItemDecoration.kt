package com.selvifen.uitemplates

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Gap of [space] px after every item of a horizontal list but the last. */
class HorizontalSpaceItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        if (position != RecyclerView.NO_POSITION && position < last) outRect.right = space
    }
}
