package com.ixranix.bimatri.external.extension

import android.content.res.Resources
import android.util.DisplayMetrics
import kotlin.math.roundToInt

/**
 * Cached system density. At density 2, 300 px gives 150 dp, and 1.3 dp rounds to 3 px.
 */
private val displayMetrics: DisplayMetrics by lazy { Resources.getSystem().displayMetrics }

/**
 * Converts pixels (px) to density-independent pixels (dp).
 */
val Number.px2dp: Float
    get() = this.toFloat() / displayMetrics.density

/**
 * Converts density-independent pixels (dp) to Pixels (px).
 */
val Number.dp2px: Int
    get() = (this.toFloat() * displayMetrics.density).roundToInt()
