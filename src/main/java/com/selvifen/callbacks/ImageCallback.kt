package com.selvifen.callbacks

import java.io.File

/** The picture the camera saved for ImageFileManager.selectCamera. */
interface ImageCallback {
    fun onCamera(file: File)
}
