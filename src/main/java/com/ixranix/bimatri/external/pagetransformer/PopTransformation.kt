package com.ixranix.bimatri.external.pagetransformer

import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * The centred page shows at full size; pages entering or leaving shrink towards the centre and
 * fade, so each new page pops in.
 */
object PopTransformation : ViewPager2.PageTransformer {

    override fun transformPage(view: View, position: Float) {
        val offset = kotlin.math.abs(position)
        if (offset >= 1f) {
            view.alpha = 0f
            return
        }
        val scale = 1f - offset
        view.translationX = -position * view.width
        view.scaleX = scale
        view.scaleY = scale
        view.alpha = scale
    }
}
