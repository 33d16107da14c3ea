package com.ixranix.bimatri.external.extension

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Rect
import android.graphics.RectF
import android.util.DisplayMetrics
import android.view.WindowManager
import android.widget.Toast
import com.ixranix.bimatri.data.remote.entity.BaseRequest

/**
 * Read once from system resources, so it ignores app configuration overrides and later changes.
 */
private val displayMetrics: DisplayMetrics by lazy { Resources.getSystem().displayMetrics }

/**
 * Get screen rectangle in pixels.
 */
fun getScreenRectPx(): Rect {
    return Rect(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels)
}

/**
 * Get screen rectangle in dp.
 */
fun getScreenRectDp(): RectF {
    val rectPx = getScreenRectPx()
    return RectF(0f, 0f, rectPx.right.px2dp, rectPx.bottom.px2dp)
}

fun Context.getPhysicalScreenRectPx(): Rect {
    val manager = applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val displayMetrics = DisplayMetrics()
    // Real metrics include areas used by system decorations, so this can exceed getScreenRectPx.
    manager.defaultDisplay.getRealMetrics(displayMetrics)
    return Rect(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels)
}

/**
 * Get physical screen rectangle in dp.
 */
fun Context.getPhysicalScreenRectDp(): RectF {
    val rectPx = getPhysicalScreenRectPx()
    return RectF(0f, 0f, rectPx.right.px2dp, rectPx.bottom.px2dp)
}

fun Context.isDarkMode(): Boolean {
    // The mask keeps only the night bits, so an undefined night mode counts as not dark.
    return resources.configuration.uiMode
        .and(Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
}

fun Context.getRequest(): BaseRequest {
    // An anonymous subclass of BaseRequest is filled from this context by init.
    return object : BaseRequest() {}.also {
        it.init(this)
    }
}

/**
 * Property form of getRequest: a new request filled from this context on every read.
 */
val Context.request: BaseRequest
    @JvmName("requestProperty") get() = getRequest()

fun Context.showToast(message: String, duration: Int = Toast.LENGTH_LONG) {
    Toast.makeText(this, message, duration).show()
}

/**
 * Plain-function form of [Context.showToast], for callers that pass the context first.
 */
@JvmName("showToastWith")
fun showToast(context: Context, message: String, duration: Int) {
    context.showToast(message, duration)
}
