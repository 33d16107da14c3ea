package com.selvifen.controls

import android.content.res.Resources
import kotlin.math.roundToInt

/** A dp length in pixels, with the system display density. */
val Int.dp2px: Int
    get() = (this * Resources.getSystem().displayMetrics.density).roundToInt()

@JvmName("dp2pxOf")
fun Int.getDp2px(): Int = dp2px
