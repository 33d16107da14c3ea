/*
 * Pads a parent view's top by the status bar height whenever insets reach the given view, passing
 * the insets on unchanged.
 */
package com.selvifen.utils

import android.os.Build
import android.view.View
import android.view.WindowInsets

class WindowUtils{
    fun setStatusBarHeightPadding(aView: View, aParentView: View) {
        aView.setOnApplyWindowInsetsListener { view, insets ->
            val statusBarHeight: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val insets = insets.getInsets(WindowInsets.Type.statusBars())
                insets.top
            } else {
                @Suppress("DEPRECATION")
                insets.systemWindowInsetTop
            }

            aParentView.setPadding(0, statusBarHeight, 0, 0)
            insets
        }
    }
}
