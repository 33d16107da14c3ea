/*
 * A Glide listener that ties a shimmer placeholder to the outcome of an image load. With a null
 * shimmer, both callbacks only return their value.
 */
package com.selvifen.modules.lifestyle.missionandrank

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.facebook.shimmer.ShimmerFrameLayout

/**
 * Stops the banner's shimmer when the image comes (and hides it) or fails (and leaves it).
 */
class BannerLoadListener(private val shimmer: ShimmerFrameLayout?) : RequestListener<Drawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        shimmer?.stopShimmer()
        // Returning false lets Glide still apply its own error handling to the target.
        return false
    }

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        shimmer?.apply {
            stopShimmer()
            // The shimmer is hidden only on success, so a failed load keeps the stopped
            // placeholder on screen.
            visibility = View.GONE
        }
        return false
    }
}
