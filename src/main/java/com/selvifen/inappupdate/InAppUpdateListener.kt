/*
 * Callback contract through which update checks, install-state changes, download progress and
 * failures are reported.
 */
package com.selvifen.inappupdate

interface InAppUpdateListener {

    fun onUpdateAvailable()

    fun onUpdateNotAvailable()

    fun onDownloadStart()

    fun onStateUpdate(state: State)

    fun onDownloadProgress(
        bytesDownloaded: Long,
        totalBytesToDownload: Long
    )

    fun onDownloadCancelled()

    /**
     * UpdateManager passes only the exception, so errorCode arrives here as 0.
     */
    fun onError(e: Exception, errorCode: Int = 0)

    fun onGooglePlayServiceNotAvailable();
}
