package com.selvifen.common.filepicker

import android.content.Intent
import androidx.activity.result.ActivityResult
import com.selvifen.common.ActivityResultHandler

/**
 * Picks a picture (camera, front camera, gallery) or a PDF document and hands its local file path
 * to the FilePickerCallback. The option setters return the picker so they can be chained.
 */
interface FilePicker {
    fun cropEnabled(enabled: Boolean): FilePicker
    fun compressEnabled(enabled: Boolean): FilePicker

    /** Largest size in KB a compressed picture may have. */
    fun compressSize(sizeKb: Int): FilePicker
    fun waterMarkEnabled(enabled: Boolean): FilePicker

    fun launchCamera(requestCode: Int, handler: ActivityResultHandler<Intent, ActivityResult>?)
    fun launchFrontSelfieCamera(requestCode: Int, handler: ActivityResultHandler<Intent, ActivityResult>?)
    fun launchGallery(requestCode: Int, handler: ActivityResultHandler<Intent, ActivityResult>?)
    fun openMyFolderDocPdf(requestCode: Int, handler: ActivityResultHandler<Intent, ActivityResult>?)
}
