/*
 * Subclasses override onSuccess, onFailure or both; the hook that is not overridden does nothing.
 * The AppImageUtils overloads for lambdas and ImageCallback use this class as their Glide
 * listener.
 */
package com.selvifen.imagemodule

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/** Glide listener reduced to success/failure; returns false so Glide still sets the image. */
open class ImageLoadCallback : RequestListener<Drawable> {
    open fun onSuccess() {}
    open fun onFailure() {}

    /**
     * Returning false lets Glide go on with its own failure handling, such as showing an error
     * drawable.
     */
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        onFailure()
        return false
    }

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        onSuccess()
        return false
    }
}
