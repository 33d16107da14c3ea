/*
 * Shows a horizontal list of check icons. setCheckinViews sets how many slots there are, and
 * setChecked sets how many are done. Each call rebuilds the adapter's list, with green icons first
 * and then grey. The checked count is kept within 0..maxCount.
 */
package com.selvifen.controls

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.ControlMnrProgressBinding
import com.selvifen.controls.adapter.MnRCustomCheckingAdapter

/**
 * Check-in row of a mission card: one slot per possible check-in (setCheckinViews), the first
 * setChecked slots marked as done.
 */
class MnRCustomCheckin @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val binding = ControlMnrProgressBinding.inflate(LayoutInflater.from(context), this, true)
    private val adapter = MnRCustomCheckingAdapter()
    private var maxCount = 0
    private var checkedCount = 0

    init {
        binding.checkInList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.checkInList.adapter = adapter
    }

    fun setCheckinViews(count: Int) {
        maxCount = count
        // Lowering the slot count also lowers the checked count. For example, 5 checked followed
        // by setCheckinViews(3) leaves 3 checked.
        checkedCount = checkedCount.coerceAtMost(maxCount)
        refresh()
    }

    fun setChecked(count: Int) {
        // If this is called before setCheckinViews, maxCount is 0, so the count clamps to 0.
        checkedCount = count.coerceIn(0, maxCount)
        refresh()
    }

    fun getCheckedCount(): Int = checkedCount

    private fun refresh() {
        // With maxCount 4 and checkedCount 2, the list is green, green, grey, grey.
        adapter.setItems(ArrayList((0 until maxCount).map {
            if (it < checkedCount) R.drawable.ic_check_green else R.drawable.ic_check_grey
        }))
    }
}
