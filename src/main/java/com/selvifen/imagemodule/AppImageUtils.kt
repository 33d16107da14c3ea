/*
 * Wraps Glide loads for image views, bitmaps and view-less drawables. Each view loader first
 * checks usable(), then builds its model through model(), which adds the app's request headers to
 * http urls. Each loader catches exceptions and logs them through TraceUtils. The callback-style
 * overloads turn their callback into a RequestListener and pass it to the main loadImageResource.
 * The class holds no state, so callers create a new instance for each call.
 */
package com.selvifen.imagemodule

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.Headers
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.selvifen.common.ProjectHeaders
import com.selvifen.utils.TraceUtils
import java.io.File

/** Loads remote and local images into views with Glide; remote urls carry the app's request headers. */
class AppImageUtils {

    /** Headers of the app's requests, sent with image urls too. */
    fun getImageHeaders(context: Context): Headers {
        // LazyHeaders defers building header values until Glide sends the request.
        val builder = LazyHeaders.Builder()
        try {
            // If getHeaders throws, the exception is logged and the load goes ahead with whatever
            // headers were added before it, possibly none.
            ProjectHeaders.getInstance().getHeaders(context).forEach { (k, v) -> builder.addHeader(k, v) }
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
        return builder.build()
    }

    /**
     * Only strings starting with "http" (https included) are wrapped with headers; file paths,
     * other uri schemes and null reach Glide as they are.
     */
    private fun model(context: Context, url: String?): Any? =
        if (url != null && url.startsWith("http")) GlideUrl(url, getImageHeaders(context)) else url

    /**
     * Returns false for a null context or view, or for an Activity that is finishing or destroyed.
     * Glide refuses to start a load for a destroyed Activity. A context that is not an Activity
     * always passes.
     */
    private fun usable(context: Context?, view: View?): Boolean {
        val ctx = context ?: return false
        if (view == null) return false
        val activity = ctx as? android.app.Activity
        return activity == null || (!activity.isFinishing && !activity.isDestroyed)
    }

    @JvmOverloads
    fun loadImageResource(
        context: Context?, view: ImageView?, url: String?, listener: RequestListener<out Drawable?>?,
        skipCache: Boolean = false
    ) {
        if (!usable(context, view)) return
        try {
            var request = Glide.with(context!!).load(model(context, url?.trim())).listener(drawableListener(listener))
            // skipCache turns off both the memory and the disk cache for this request, on read and
            // on write.
            if (skipCache) request = request.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
            request.into(view!!)
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }

    /** Reports true once the image shows, false when it could not be loaded. */
    fun loadImageResource(context: Context?, view: ImageView?, url: String?, onResult: (Boolean?) -> Unit) =
        loadImageResource(context, view, url, object : ImageLoadCallback() {
            // The lambda receives only true or false, never null, even though its parameter type
            // is Boolean?.
            override fun onSuccess() = onResult(true)
            override fun onFailure() = onResult(false)
        })

    fun loadImageResource(context: Context?, view: ImageView?, url: String?, callback: ImageCallback) =
        loadImageResource(context, view, url, object : ImageLoadCallback() {
            // view!! is reached only after a load, and a load only starts when usable() has seen a
            // non-null view.
            override fun onSuccess() = callback.onImageLoaded(view!!)
            override fun onFailure() = callback.onError()
        })

    fun loadImageResource(context: Context?, view: ImageView?, url: String?, callback: IImageLoadingCallbacks) {
        // Called before the usable() check inside the delegate, so it fires even when no load
        // starts and no other callback follows.
        callback.onLoadingStarted(url, view)
        loadImageResource(context, view, url, object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                // failReason is always null. This bridge never calls onLoadingCancelled or
                // onProgressUpdate.
                callback.onLoadingFailed(url, view, null)
                return false
            }

            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                // A bitmap is passed only when the drawable is a BitmapDrawable; for animated or
                // vector drawables, loadedImage is null.
                callback.onLoadingComplete(url, view, (resource as? android.graphics.drawable.BitmapDrawable)?.bitmap)
                return false
            }
        })
    }

    /**
     * errorRes 0 means no error drawable is set.
     */
    fun loadImageResourceWithError(context: Context?, view: ImageView?, url: String?, listener: RequestListener<out Drawable?>?) =
        loadImageWithError(context, view, url, 0, listener)

    fun loadImageWithError(context: Context?, view: ImageView?, url: String?, errorRes: Int, listener: RequestListener<out Drawable?>?) {
        if (!usable(context, view)) return
        try {
            var request = Glide.with(context!!).load(model(context, url?.trim())).listener(drawableListener(listener))
            if (errorRes != 0) request = request.error(errorRes)
            request.into(view!!)
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }

    /**
     * asBitmap makes the listener receive a Bitmap. defDrawable shows while loading and also
     * replaces a failed image.
     */
    fun loadCircleImage(context: Context?, view: ImageView?, url: String?, listener: RequestListener<out Bitmap?>?, defDrawable: Int) {
        if (!usable(context, view)) return
        try {
            Glide.with(context!!).asBitmap().load(model(context, url?.trim())).circleCrop()
                .placeholder(defDrawable).error(defDrawable)
                .listener(@Suppress("UNCHECKED_CAST") (listener as RequestListener<Bitmap>?)).into(view!!)
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }

    fun loadCircularImageResource(context: Context?, view: ImageView?, url: String?, listener: RequestListener<out Drawable?>?) {
        if (!usable(context, view)) return
        try {
            Glide.with(context!!).load(model(context, url?.trim())).circleCrop().listener(drawableListener(listener)).into(view!!)
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }

    /**
     * A null path returns before any load. The path is read as a local File, never as a url.
     */
    fun loadImageFromFilePath(context: Context?, view: ImageView?, path: String?, placeholderRes: Int, errorRes: Int) {
        if (!usable(context, view) || path == null) return
        try {
            Glide.with(context!!).load(File(path)).placeholder(placeholderRes).error(errorRes).into(view!!)
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }

    /** Fetches the image without a view; the listener receives the drawable. */
    fun getImageDrawable(context: Context?, url: String?, listener: RequestListener<out Drawable?>?) {
        // Has no usable() check, because no view is involved; only a null context stops it.
        val ctx = context ?: return
        try {
            // The target ignores the result, so the drawable reaches the caller only through the
            // listener. A default CustomTarget requests the original image size.
            Glide.with(ctx).load(model(ctx, url?.trim())).listener(drawableListener(listener)).into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {}
                override fun onLoadCleared(placeholder: Drawable?) {}
            })
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }

    fun cancelRequest(context: Context?, view: ImageView?) {
        // Clears only when usable() passes, so an unusable Activity or a null view leaves any load
        // running.
        if (usable(context, view)) Glide.with(context!!).clear(view!!)
    }

    /**
     * An unchecked cast that is harmless at runtime, because generic types are erased; it lets
     * callers pass listeners typed with an out projection.
     */
    @Suppress("UNCHECKED_CAST")
    private fun drawableListener(listener: RequestListener<out Drawable?>?) = listener as RequestListener<Drawable>?
}
