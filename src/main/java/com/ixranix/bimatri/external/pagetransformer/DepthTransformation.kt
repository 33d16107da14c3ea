/*
 * ViewPager2 page transformer that shrinks and fades pages as they move away from the centre, with
 * shifted horizontal pivots and lower elevation for off-centre pages.
 */
package com.ixranix.bimatri.external.pagetransformer

import android.view.View
import androidx.viewpager2.widget.ViewPager2

object DepthTransformation : ViewPager2.PageTransformer {
    private const val scale = 0.5f

    override fun transformPage(view: View, position: Float) {
        // Example: position 0.5 gives scale and alpha 0.75; position 1 or -1 gives 0.5.
        val mScale = 1 - kotlin.math.abs(position) * scale

        view.scaleX = mScale
        view.scaleY = mScale
        view.alpha = 1 * mScale

        if (position > 0) {
            view.pivotX = view.width * (1 - position - 1.8f) * 0.5f
        } else {
            view.pivotX = view.width * (1 - position + 1.8f) * 0.5f
        }

        view.pivotY = view.height / 2f
        view.elevation = 1f - kotlin.math.abs(position)
    }
}
