package com.selvifen.templates.contextualcard

import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.ixranix.bimatri.external.extension.gone
import com.selvifen.utils.TraceUtils
import com.facebook.shimmer.ShimmerFrameLayout

/**
 * Listener for handling contextual image loading events in contextual templates.
 * Manages shimmer effects and image display states.
 * 
 * @param imageView The AppCompatImageView for displaying images
 * @param shimmerLayout The ShimmerFrameLayout for loading effects
 */
class ContextualImageLoadListener(
    private val imageView: AppCompatImageView,
    private val shimmerLayout: ShimmerFrameLayout
) :
    RequestListener<Drawable> {
    
    /**
     * Called when image loading fails.
     * Hides the image view and stops shimmer effect.
     */
    override fun onLoadFailed(
        e: GlideException?,
        model: Any,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        TraceUtils.logE("Promo banner failed", Log.getStackTraceString(e))
        // On failure both the image and the shimmer are hidden, so the card leaves no empty
        // placeholder.
        imageView.gone()
        shimmerLayout.stopShimmer()
        shimmerLayout.visibility = View.GONE
        // Returning false lets Glide go on with its own handling of the target.
        return false
    }

    /**
     * Called when image loading succeeds.
     * Stops shimmer effect and hides the shimmer layout.
     */
    override fun onResourceReady(
        resource: Drawable?,
        model: Any,
        target: Target<Drawable>,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // The image view stays visible and only the shimmer is removed once the drawable is ready.
        shimmerLayout.stopShimmer()
        shimmerLayout.visibility = View.GONE
        return false
    }
}
