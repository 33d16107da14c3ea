/*
 * Listens to a Glide image load on the games screen. On both failure and success it makes the main
 * layout's background transparent and stops the shimmer placeholder. Only success also hides the
 * shimmer view.
 */
package com.selvifen.modules.games

import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.selvifen.utils.TraceUtils
import com.ixranix.bimatri.databinding.FragmentGamesBinding
import renvaro.sdk.lib.R

class GamesLoadImageListener(private val binding: FragmentGamesBinding, private val fragment: GamesFragment): RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        // Any exception is logged before the UI is reset, so a failed load still leaves the layout
        // without its background colour.
        if(e != null) TraceUtils.logException(e)
        binding.run {
            rlMain.setBackgroundColor(ContextCompat.getColor(fragment.mContext, R.color.transparent))
            shimmerView.stopShimmer()
        }
        // Returning false lets Glide carry on with its own failure handling for the target.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        binding.run {
            rlMain.setBackgroundColor(ContextCompat.getColor(fragment.mContext, R.color.transparent))
            shimmerView.run {
                stopShimmer()
                // On failure the stopped shimmer stays visible, so only a successful load removes
                // the placeholder.
                visibility = View.GONE
            }
        }
        return false
    }
}
