/*
 * Loads an image with caller-supplied headers when there are any, and otherwise hands the request
 * to AppImageUtils.
 */
package com.selvifen.imagemodule

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.Headers
import com.bumptech.glide.request.RequestListener

class ImageUtils {
    /** A remote url given its own headers is fetched with them; anything else with the app's. */
    fun loadImage(
        context: Context?, view: ImageView?, url: String?, listener: RequestListener<Drawable>?,
        headers: Headers? = null
    ) {
        if (headers == null || url == null || !url.startsWith("http") || context == null || view == null) {
            AppImageUtils().loadImageResource(context, view, url, listener)
            return
        }
        // This direct path has neither the Activity-state check nor the exception catch that
        // AppImageUtils applies.
        Glide.with(context).load(GlideUrl(url, headers)).listener(listener).into(view)
    }
}
