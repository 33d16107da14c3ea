/*
 * Reacts to the outcome of a Glide load for a floating image by stopping and hiding the shimmer
 * placeholder. On failure it also shows the Lottie view and sets the given fallback animation
 * resource on it. On success it only hides the shimmer. Both callbacks return false, so Glide
 * still hands the result or the error to the target as usual.
 */
package com.selvifen.modules.home

import android.graphics.drawable.Drawable
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.ixranix.bimatri.external.extension.visible
import com.facebook.shimmer.ShimmerFrameLayout

/**
 * Glide request listener for the floating images
 */
class FloatingImageRequestListener(
    private val imageView: LottieAnimationView,
    private val shimmerView: ShimmerFrameLayout,
    private val animation: Int
) : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        // The image view is made visible only on failure. On success it keeps whatever visibility
        // the caller gave it.
        imageView.visible()
        shimmerView.apply {
            stopShimmer()
            visibility = View.GONE
        }
        imageView.setAnimation(animation)
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        shimmerView.apply {
            stopShimmer()
            visibility = View.GONE
        }
        return false
    }

}
