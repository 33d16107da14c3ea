/*
 * Listens to a Glide image load for the tokenization view and stops the icon's shimmer whatever
 * the outcome. On failure the shimmer layout stays visible as a static placeholder, and on success
 * it is hidden. Both callbacks return false, so Glide still does its default handling of the
 * target afterwards.
 */
package com.selvifen

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.ixranix.bimatri.databinding.TokenizationBinding

class MainActivityTokenizationGlideListener(
    private val tokenizationView: TokenizationBinding,
) : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean,
    ): Boolean {
        tokenizationView.sflIcon.apply {
            stopShimmer()
            visibility = View.VISIBLE
        }
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean,
    ): Boolean {
        tokenizationView.sflIcon.apply {
            stopShimmer()
            visibility = View.GONE
        }
        return false
    }
}
