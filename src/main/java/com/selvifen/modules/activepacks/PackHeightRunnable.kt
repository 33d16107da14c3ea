/*
 * Builds and binds a detached holder for each adapter position, measures it at the pager's current
 * width with unbounded height, and keeps the largest height. That height is then written into the
 * pager's layout params and a layout pass is requested. Any exception is logged and leaves the
 * height unchanged.
 */
package com.selvifen.modules.activepacks

import android.view.View
import android.view.ViewGroup
import com.selvifen.utils.TraceUtils

// Measures every page of the pager and sets the pager height to the tallest one.
class PackHeightRunnable(private val view: View, private val fragment: UserActivePacksFragment) :
    Runnable {
    override fun run() {
        try {
            var maxHeight = 0
            // A null adapter throws here and is only logged; with zero pages the loop is skipped
            // and the pager height is set to 0.
            val numPages = fragment.mBinding.vpActivePack.adapter!!.itemCount
            for (i in 0 until numPages) {
                val pageView = fragment.mBinding.vpActivePack.adapter!!.createViewHolder(
                    fragment.mBinding.vpActivePack,
                    0
                )
                fragment.mBinding.vpActivePack.adapter!!.bindViewHolder(pageView, i)
                val layoutView = pageView.itemView
                layoutView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                // Width is fixed so content wraps as on screen, and height is unbounded so the
                // page reports its natural size; pages measuring 300, 420 and 380 px leave
                // maxHeight at 420.
                layoutView.measure(
                    View.MeasureSpec.makeMeasureSpec(
                        fragment.mBinding.vpActivePack.width,
                        View.MeasureSpec.EXACTLY
                    ),
                    View.MeasureSpec.makeMeasureSpec(
                        0,
                        View.MeasureSpec.UNSPECIFIED
                    )
                )
                val viewHeight: Int = layoutView.measuredHeight
                layoutView.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                if (viewHeight > maxHeight) {
                    maxHeight = viewHeight
                }
            }
            fragment.mBinding.vpActivePack.layoutParams.height = maxHeight
            fragment.mBinding.vpActivePack.requestLayout()
        } catch (ex: Exception) {
            TraceUtils.logException(ex)
        }
    }
}
