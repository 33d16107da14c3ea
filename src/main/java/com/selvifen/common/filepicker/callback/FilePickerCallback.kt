package com.selvifen.common.filepicker.callback

import android.content.Intent

/**
 * Result of a FilePicker launch: on success resultCode is RESULT_OK and data carries the picked
 * (and, when enabled, compressed) file's path as the "filePath" extra.
 */
interface FilePickerCallback {
    fun onResult(requestCode: Int, resultCode: Int, data: Intent?)
}
