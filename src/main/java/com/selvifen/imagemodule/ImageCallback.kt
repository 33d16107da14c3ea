/*
 * A two-outcome image callback: AppImageUtils calls onImageLoaded with the target view, or
 * onError.
 */
package com.selvifen.imagemodule

import android.view.View

interface ImageCallback {
    fun onImageLoaded(view: View)
    fun onError()
}
