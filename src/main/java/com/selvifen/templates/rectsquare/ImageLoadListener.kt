/*
 * Glide request listener that ties an optional shimmer placeholder to one image load: a failure
 * logs the exception and stops the shimmer, a success stops and hides it, and both return false so
 * Glide still updates the target itself.
 */
package com.selvifen.templates.rectsquare

import android.graphics.drawable.Drawable
import android.view.View

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.selvifen.utils.TraceUtils
import com.facebook.shimmer.ShimmerFrameLayout

internal class ImageLoadListener(private val shimmerFrameLayout: ShimmerFrameLayout?) : RequestListener<Drawable> {
    override fun onLoadFailed(e: GlideException?, model: Any, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        e?.let { TraceUtils.logException(it) }
        // On failure the shimmer stops but stays visible, so it keeps its place in the layout.
        shimmerFrameLayout?.stopShimmer()
        return false
    }


    override fun onResourceReady(resource: Drawable?, model: Any, target: Target<Drawable>,
                                 dataSource: DataSource, isFirstResource: Boolean): Boolean {
        shimmerFrameLayout?.apply {
            stopShimmer()
            visibility = View.GONE
        }
        return false
    }
}
