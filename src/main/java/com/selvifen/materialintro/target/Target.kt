package com.selvifen.materialintro.target

import android.graphics.Point
import android.graphics.Rect
import android.view.View

/** What a coach mark points at: its centre point, its bounds on screen and the view, if any. */
interface Target {
    val point: Point
    val rect: Rect
    val view: View?
}
