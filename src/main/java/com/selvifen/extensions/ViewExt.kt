package com.selvifen.extensions

import android.graphics.Point
import android.view.View

/** Top-left corner of the view on the screen. */
fun View.getLocationOnScreen(): Point {
    val location = IntArray(2)
    getLocationOnScreen(location)
    return Point(location[0], location[1])
}
