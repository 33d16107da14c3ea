/*
 * Reacts to a Glide drawable load for the details icon: success stops and hides the shimmer,
 * failure logs any exception and stops the shimmer but leaves it shown.
 */
package com.selvifen.modules.lifestyle.categories.podcast.fragments.podcastdetail

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.selvifen.utils.TraceUtils

class IconLoadListener(private val fragment: PodcastDetailsFragment) : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        // The exception can be null; only a non-null one is logged.
        e?.let {
            TraceUtils.logException(it)
        }
        fragment.binding.shimmerViewIcon.stopShimmer()
        // Returning false, here and on success, lets Glide still update the target as usual.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        fragment.binding.shimmerViewIcon.apply {
            stopShimmer()
            visibility = View.GONE
        }
        return false
    }
}
