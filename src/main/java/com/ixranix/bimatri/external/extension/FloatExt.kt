/*
 * Converts a dp value to pixels by screen density, rounding up.
 */
package com.ixranix.bimatri.external.extension

import android.content.res.Resources
import kotlin.math.ceil

val Float.dp: Float
    get() {
        if (this == 0f) return 0f
        return ceil(this * Resources.getSystem().displayMetrics.density)
    }
