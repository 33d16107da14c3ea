package com.selvifen.templates.linearrect

import android.view.View
import com.facebook.shimmer.ShimmerFrameLayout
import com.selvifen.imagemodule.ImageLoadCallback

/** Square image load of LinearRectTemplate: the shimmer goes once the image shows. */
class ShimmerImageCallback(private val shimmer: ShimmerFrameLayout) : ImageLoadCallback() {
    override fun onSuccess() {
        shimmer.stopShimmer()
        shimmer.visibility = View.GONE
    }
}
