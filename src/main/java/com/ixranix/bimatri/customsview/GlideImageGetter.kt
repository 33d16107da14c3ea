/*
 * Gives Html a drawable right away for each image source, then loads the real bitmap with Glide
 * into that same object. getDrawable hands back a BitmapDrawablePlaceholder that starts as a 1x1
 * bitmap and is also a Glide Target. Each callback that delivers a drawable goes through
 * setDrawable, which sizes both the inner drawable and the placeholder, then reassigns the
 * TextView's text so the spans are laid out again with the new bounds. The TextView is held only
 * weakly, and loads are started through its post queue.
 */
package com.ixranix.bimatri.customsview

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.Request
import com.bumptech.glide.request.target.SizeReadyCallback
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import java.lang.ref.WeakReference

/**
 * matchParentWidth stretches images to the view's measured width; densityAware multiplies
 * intrinsic sizes by display density; imageHeight fixes the height and scales the width to keep
 * the aspect ratio.
 */
class GlideImageGetter(textView: TextView, private val matchParentWidth: Boolean = false, densityAware: Boolean = false,
                       private val imagesHandler: HtmlImagesHandler? = null, private val imageHeight: Int? = null) : Html.ImageGetter {

    /**
     * Inline images (e.g. icons) drawn imageSize pixels high, keeping their aspect ratio.
     */
    constructor(textView: TextView, imageSize: Int) : this(textView, imageHeight = imageSize)

    /**
     * Every use calls get(), and most uses skip the work when the view is gone, so pending loads
     * do not keep the TextView alive.
     */
    private val container = WeakReference(textView)
    /**
     * Stays 1 unless densityAware is set and the view still exists at construction time.
     */
    private var density = 1f

    init {
        if (densityAware) {
            container.get()?.let { t ->
                density = t.resources.displayMetrics.density
            }
        }
    }

    /**
     * Returns at once; the Glide load runs later from the view's message queue. If the view is
     * already gone, no load is posted and the 1x1 placeholder stays.
     */
    override fun getDrawable(source: String): Drawable {
        imagesHandler?.addImage(source)
        val bitmapDrawablePlaceholder = BitmapDrawablePlaceholder()
        container.get()?.let {
            it.post {
                try {
                    Glide.with(it.context).asBitmap().load(source).into(bitmapDrawablePlaceholder)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return bitmapDrawablePlaceholder
    }

    /**
     * The 1x1 bitmap gives Html a non-null drawable with valid bounds until a real image arrives.
     */
    private inner class BitmapDrawablePlaceholder : BitmapDrawable(container.get()?.resources, Bitmap.createBitmap(
        1,
        1,
        Bitmap.Config.ARGB_8888
    )), Target<Bitmap?> {
        /**
         * The drawable actually painted by draw; null until the first Glide callback delivers one.
         */
        private var drawable: Drawable? = null
        /**
         * Example: intrinsic 200x100 at density 2 gives 400x200; with targetWidth 300 and no
         * imageHeight it becomes 300x150 by integer math, and with imageHeight 40 the scale is
         * 0.2, giving 80x40. Both drawables get the same bounds, because layout reads the outer
         * one while draw paints the inner one.
         */
        private fun setDrawable(drawableResult: Drawable?) {
            drawable = drawableResult
            drawableResult?.let {
                val width = (it.intrinsicWidth * density).toInt()
                val height = (it.intrinsicHeight * density).toInt()
                // Throws NullPointerException if the view was collected before the callback.
                val targetWidth: Int = container.get()!!.measuredWidth
                imageHeight?.let {imageHeight->
                    val scale: Double = imageHeight.toDouble() / height
                    val newWidth = width * (scale * 100) / 100
                    if (width <= targetWidth && !matchParentWidth) {
                        it.setBounds(0, 0, newWidth.toInt(), imageHeight)
                        setBounds(0, 0, newWidth.toInt(), imageHeight)
                    } else {
                        it.setBounds(0, 0, newWidth.toInt(), imageHeight)
                        setBounds(0, 0, newWidth.toInt(), imageHeight)
                    }
                    // Reassigning the text makes the TextView lay out its image spans again using
                    // the new bounds.
                    container.get()?.run {
                        text = container.get()?.text
                    }
                } ?: kotlin.run {
                    if (width <= targetWidth && !matchParentWidth) {
                        it.setBounds(0, 0, width, height)
                        setBounds(0, 0, width, height)
                    } else {
                        val scaledHeight = targetWidth * height / width
                        it.setBounds(0, 0, targetWidth, scaledHeight)
                        setBounds(0, 0, targetWidth, scaledHeight)
                    }
                    container.get()?.run {
                        text = container.get()?.text
                    }
                }
            }
        }

        override fun draw(canvas: Canvas) {
            drawable?.draw(canvas)
        }

        override fun getRequest(): Request? {
            return null
        }

        override fun onStart() {}
        override fun onStop() {}
        override fun onDestroy() {}
        override fun onLoadStarted(placeholder: Drawable?) {
            if (placeholder != null) setDrawable(placeholder)
        }

        /**
         * SIZE_ORIGINAL loads the full-size bitmap; scaling happens only through bounds in
         * setDrawable.
         */
        override fun getSize(cb: SizeReadyCallback) {
            cb.onSizeReady(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
        }

        override fun removeCallback(cb: SizeReadyCallback) {}
        override fun setRequest(request: Request?) {}
        override fun onLoadFailed(errorDrawable: Drawable?) {
            if (errorDrawable != null) setDrawable(errorDrawable)
        }

        override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap?>?) {
            setDrawable(BitmapDrawable(container.get()!!.resources, bitmap))
        }

        override fun onLoadCleared(placeholder: Drawable?) {
            if (placeholder != null) setDrawable(placeholder)
        }
    }

    /**
     * Receives every source passed to getDrawable, duplicates included, before its load is posted.
     */
    interface HtmlImagesHandler {
        fun addImage(uri: String)
    }
}
