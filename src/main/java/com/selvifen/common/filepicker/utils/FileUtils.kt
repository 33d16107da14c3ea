package com.selvifen.common.filepicker.utils

import android.net.Uri

/** Helpers for the uris the file picker hands back. */
object FileUtils {

    /** True for a picture picked from Google Photos, whose content uri carries no file path. */
    @JvmStatic
    fun isGooglePhotosUri(uri: Uri): Boolean = "com.google.android.apps.photos.content" == uri.authority
}
