package com.ixranix.bimatri.customsview

import android.widget.HorizontalScrollView
import android.widget.SeekBar

/**
 * Ties a SeekBar to a HorizontalScrollView as its scroll indicator: the bar follows the scroll
 * position, and dragging the bar scrolls the view.
 */
class HorizontalScrollBindHelper(
    private val seekBar: SeekBar,
    private val scrollView: HorizontalScrollView
) {

    /**
     * Content width that can be scrolled; zero while the content fits or is not laid out yet.
     */
    private val scrollRange: Int
        get() = ((scrollView.getChildAt(0)?.width ?: 0) - scrollView.width).coerceAtLeast(0)

    fun bind() {
        seekBar.max = MAX
        seekBar.progress = 0
        scrollView.viewTreeObserver.addOnScrollChangedListener {
            val range = scrollRange
            if (range > 0) {
                seekBar.progress = scrollView.scrollX * MAX / range
            }
        }
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    scrollView.scrollTo(scrollRange * progress / MAX, 0)
                }
            }

            override fun onStartTrackingTouch(bar: SeekBar?) {}

            override fun onStopTrackingTouch(bar: SeekBar?) {}
        })
    }

    private companion object {
        const val MAX = 100
    }
}
