/*
 * Callbacks for the stages of one image load. The Glide bridge in AppImageUtils calls only
 * onLoadingStarted, onLoadingFailed and onLoadingComplete.
 */
package com.selvifen.imagemodule

import android.graphics.Bitmap
import android.view.View
import com.nostra13.universalimageloader.core.assist.FailReason

/** Loading steps of one image, in the image loader's terms. */
interface IImageLoadingCallbacks {
    fun onLoadingStarted(imageUri: String?, view: View?)
    fun onLoadingFailed(imageUri: String?, view: View?, failReason: FailReason?)
    fun onLoadingComplete(imageUri: String?, view: View?, loadedImage: Bitmap?)
    fun onLoadingCancelled(imageUri: String?, view: View?)
    fun onProgressUpdate(current: Int, max: Int)
}
