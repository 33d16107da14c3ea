package com.selvifen.imagemodule

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.RequestListener

class ImageUtils {
    fun loadImage(context: Context?, view: ImageView?, url: String?, listener: RequestListener<Drawable>?) =
        AppImageUtils().loadImageResource(context, view, url, listener)
}
