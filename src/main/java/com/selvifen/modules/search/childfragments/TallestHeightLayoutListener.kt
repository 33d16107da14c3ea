/*
 * On each global layout pass, records the largest measured height seen for a view in a shared
 * integer reference and logs both values.
 */
package com.selvifen.modules.search.childfragments

import android.view.View
import android.view.ViewTreeObserver
import com.selvifen.utils.TraceUtils
import kotlin.jvm.internal.Ref

class TallestHeightLayoutListener (
    private val fragmentView: View?,
    private val maxHeight: Ref.IntRef
) : ViewTreeObserver.OnGlobalLayoutListener{
    override fun onGlobalLayout() {
        // A null view counts as height 0, which leaves a non-negative maximum unchanged.
        val currentHeight = fragmentView?.measuredHeight ?: 0
        if (currentHeight > maxHeight.element) {
            maxHeight.element = currentHeight
        }
        TraceUtils.logE("fragment height","fragment height: $currentHeight, maxHeight: ${maxHeight.element}")

    }
}
