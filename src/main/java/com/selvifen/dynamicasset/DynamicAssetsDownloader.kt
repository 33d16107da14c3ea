/*
 * Downloads a zip of assets over OkHttp on a background thread, or copies a bundled zip out of the
 * APK assets. It then extracts the zip into a per-folder directory under the app's files
 * directory. The setters must run before initRequest or initAssetsCopyRequest, because the file
 * name, folder id, request id and partial flag are read later from fields. Failure, success and
 * progress are posted to the main thread through the callback's onStateChange as states -1, 0 and
 * 1. Stage updates use state 5 and are called directly from the worker thread. If copying or
 * extracting the bundled zip fails, the class falls back to the network download.
 */
package com.selvifen.dynamicasset

import android.content.Context
import android.content.res.AssetManager
import android.os.Handler
import android.os.Looper

import com.selvifen.common.ProjectHeaders
import com.selvifen.common.UserJourneyStages
import com.selvifen.dynamicasset.callbacks.IDownloadCallbacks
import com.selvifen.dynamicasset.model.AssetsError
import com.selvifen.dynamicasset.utils.FileUtils
import com.selvifen.dynamicassetmanager.R
import com.selvifen.utils.NetworkUtils
import com.selvifen.utils.TraceUtils
import com.google.firebase.perf.network.FirebasePerfOkHttpClient

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.Locale

import kotlin.io.use

import okhttp3.Call
import okhttp3.Headers
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.headersContentLength

class DynamicAssetsDownloader(
    aContext: Context, private var mCallback: IDownloadCallbacks?
) {
    private var mContext: Context = aContext
    /**
     * Stays "mobile" until the network check in initRequest overwrites it, and is sent as a
     * request header.
     */
    private var mNetworkType: String = "mobile"
    private var mReqTime: Long = 0
    /**
     * Only the success callback uses this id; it stays -1 if setRequestId is never called.
     */
    private var mRequestId: Int = -1
    /**
     * Names the default download file, the bundled asset (lowercased) and the extracted subfolder
     * (lowercased).
     */
    private var mFileName: String = ""
    private var delimit = "/"
    private var mRequestBody: String = ""
    private var isPartialDownload = false
    /**
     * Replaces the (DYNPATH) placeholder in both the temp and the final extraction paths.
     */
    private var mUniqueFolderId = ""
    private var mDownloadStartTime: Long = 0
    /**
     * Holds the most recently started worker; the fallback from initAssetsCopyRequest to
     * initRequest replaces it.
     */
    private var mThread: Thread? = null
    /**
     * Read by every main-thread poster and by writeRequest on each chunk; once true, queued
     * callbacks are dropped and writing stops with ConnectionClosed.
     */
    private var isRequestCancelled = false
    private var mCall: Call? = null

    /**
     * Thrown by writeRequest when a cancel is seen mid-download; it reaches the catch in
     * initRequest like any other error.
     */
    class ConnectionClosed(message: String?) : Exception(message)

    fun setRequestId(mRequestId: Int) {
        this.mRequestId = mRequestId
    }

    fun setFileName(aFileName: String) {
        mFileName = aFileName
    }

    fun setRequestBody(aRequestBody: String) {
        mRequestBody = aRequestBody
    }

    fun setPartialDownload(isPartialDownload: Boolean) {
        this.isPartialDownload = isPartialDownload
    }

    fun setUniqueFolderId(aUniqueFolderId: String) {
        mUniqueFolderId = aUniqueFolderId
    }

    /**
     * Runs the whole download on a new thread: network check, header build, blocking execute, then
     * processResponse. Any exception, including ones rethrown from writing or extraction, becomes
     * a failure callback with code -1.
     */
    fun initRequest(i: Int, aRequestUrl: String) {
        mThread = Thread {
            try {
                val networkObject = NetworkUtils().checkNetworkAvailable(mContext)
                mNetworkType = networkObject.type
                // With no network the request is never sent, and the failure carries code -1 and a
                // null extra message.
                if (!networkObject.available) {
                    val message = mContext.getString(R.string.cyicpta)
                    requestFailed(i, message, -1, null)
                    return@Thread
                }
                // Must be set before getOkHttpHeaders, which sends this timestamp as a header.
                mReqTime = System.currentTimeMillis()
                val builder = getOkHttpHeaders().build()
                val request = Request.Builder().headers(builder).url(aRequestUrl).build()
                val dynamicAssetsOkHttpClient = RequestClient.getClientInstance()
                var response: Response? = null
                mCall = dynamicAssetsOkHttpClient.okHttpClient.newCall(request)
                mCall?.let {
                    response = FirebasePerfOkHttpClient.execute(it)
                }
                response?.let {
                    // Taken after execute returns the headers, so the progress timing covers only
                    // the body transfer.
                    mDownloadStartTime = System.currentTimeMillis()
                    processResponse(it, i)
                }
            } catch (e: Exception) {
                TraceUtils.logException(e)
                requestFailed(i,
                    e.message ?: mContext.getString(R.string.oswwptaas)
                    , -1, null)
            }
        }
        mThread?.start()
    }

    private fun processResponse(response: Response, i: Int) {
        val code: Int = response.code
        // Only 200 and 201 proceed; another 2xx code such as 204 is reported as a failure with the
        // response's status message.
        if (response.isSuccessful && (code == 200 || code == 201)) {
            val body = response.body
            if (body != null) {
                body.use { responseBody ->
                    val mimeSubtype: String? = responseBody.contentType()?.subtype
                    mimeSubtype?.let {  mimeType ->
                        if ("application/x-zip-compressed".contains(mimeType)) {
                            val assetFile: InputStream = responseBody.byteStream()
                            val assetFileSize: Long = getContentLength(response, assetFile)
                            val assetFileName: String = getContentName(response)
                            val zipDownloadDirectory =
                                FileUtils.createDirectory(mContext, "/assets/download/")
                            val zipFile = File(zipDownloadDirectory.absolutePath, assetFileName)
                            // Blocks until the whole body is on disk; a cancel or IO error throws
                            // here and skips the stage update and extraction.
                            writeRequest(i, zipFile, assetFile, assetFileSize)
                            // state 5: zip extraction stage update
                            mCallback?.onStateChange(
                                mContext,
                                5,
                                isPartialDownload, UserJourneyStages.ZipExtractionInit.stage, i
                            )
                            initiateUnZipProcess(zipFile)
                        } else {
                            requestFailed(i, body.string(), code, "mime type is not zip")
                        }
                    } ?: requestFailed(i, body.string(), code, "mime type is null")
                }
            } else {
                requestFailed(i, "Response body is null", code, "")
            }
        } else {
            // Closed explicitly because this branch never enters body.use.
            response.close()
            requestFailed(i, response.message, code, "")
        }
    }

    /*
     * Function to initiate the asset copy request
     *
     * @param aContext calling context
     * @param i integer request id
     * @param aRequestURL complete request url
     */
    fun initAssetsCopyRequest(aContext: Context, i: Int, aRequestURL: String) {
        mThread = Thread {
            val zipFile: File
            try {
                val zipDownloadDirectory = FileUtils.createDirectory(aContext, "/assets/download/")
                // The local copy keeps mFileName's case while the bundled asset name is
                // lowercased; for example, "Pack" reads pack.zip and writes Pack.zip.
                zipFile = File(zipDownloadDirectory.absolutePath, "$mFileName.zip")
                val mgr: AssetManager? = mContext.assets
                mgr?.let { manager ->
                    manager.open("${mFileName.lowercase(Locale.getDefault())}.zip").use { `is` ->
                        FileOutputStream(zipFile).use { os ->
                            val buffer = ByteArray(1024)
                            var read: Int = `is`.read(buffer)
                            while (read != -1) {
                                os.write(buffer, 0, read)
                                read = `is`.read(buffer)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // A missing bundled asset or a copy error falls back to downloading from
                // aRequestURL on a new thread.
                initRequest(i, aRequestURL)
                TraceUtils.logException(e)
                return@Thread
            }
            try {
                TraceUtils.logE("-=-=-=-=-=-", "Zip copy started")
                initiateUnZipProcess(zipFile)
            } catch (e: Exception) {
                // An extraction failure also falls back to the network download.
                initRequest(i, aRequestURL)
                TraceUtils.logException(e)
            }
        }
        mThread?.start()
    }

    /*
     * This function reads the content-length parameter from response header
     *
     * @param response http response
     * @param inputStream response body stream
     * @return content-length
     */
    private fun getContentLength(response: Response, inputStream: InputStream): Long {
        // headersContentLength returns -1 when no usable length header exists. The fallback can
        // end at available(), which may be 0, and a size of 0 turns off progress reporting in
        // writeRequest.
        var contentLength: Long = response.headersContentLength()
        if (contentLength == -1L) {
            contentLength = response.header("content-length")?.toLong() ?: inputStream.available().toLong()
        }
        return contentLength
    }

    /**
     * @param response response
     * @return actual file name
     */
    private fun getContentName(response: Response): String {
        // Kept when the header is missing, has no filename= part (array[1] throws and the
        // exception is caught) or names "." or "..".
        var contentName = "$mFileName.zip"
        try {
            val header = response.header("Content-Disposition")
            header?.let {
                val array = header.split("filename=").toTypedArray()
                // Quotes are stripped and File.name keeps only the last path segment; for example,
                // attachment; filename="../pkg/a.zip" yields a.zip inside the download folder.
                val headerName = File(
                    array[1].replace("filename=", "")
                        .replace("\"", "").trim()
                ).name
                if (headerName.isNotEmpty() && headerName != "." && headerName != "..") {
                    contentName = headerName
                }
            }
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
        return contentName
    }


    /*
     * This function writes the http response stream into the zip file and publishes the progress
     *
     * @param i integer request id
     * @param zipFile Zip file
     * @param zipFileContent http response input stream
     * @param zipFileSize zip file size
     */
    private fun writeRequest(
        i: Int,
        zipFile: File,
        zipFileContent: InputStream,
        zipFileSize: Long
    ) {
        try {
            FileOutputStream(zipFile).use { target ->
                var read: Int
                val buffer = ByteArray(4096)
                var totalRead: Long = 0
                while (zipFileContent.read(buffer, 0, buffer.size)
                        .also { read = it } >= 0
                ) {
                    // Checked after each read and before that chunk is written.
                    if (isRequestCancelled) {
                        throw ConnectionClosed("Connection closed")
                    }
                    target.write(buffer, 0, read)
                    totalRead += read.toLong()
                    // Values are sent in this order: percent, bytes read, total size, elapsed ms
                    // and estimated remaining ms. For example, 500 of 1000 bytes after 2 s gives
                    // 50 percent, a speed of 250 B/s and 2000 ms remaining. A speed that is not
                    // positive sends -1000.
                    if (zipFileSize > 0) {
                        val elapsedSeconds = (System.currentTimeMillis() - mDownloadStartTime) / 1000.0
                        val speed = totalRead / elapsedSeconds
                        publishProgress(
                            i,
                            (totalRead.toDouble() / zipFileSize * 100.0).toLong(),
                            totalRead,
                            zipFileSize,
                            (elapsedSeconds * 1000).toLong(),
                            (if (speed > 0)
                                ((zipFileSize - totalRead) / speed)
                            else
                                -1.0).times(1000).toLong()
                        )
                    }
                }
            }
        } catch (e: Exception) {
            TraceUtils.logException(e)
            // Rethrown so the caller's catch reports the failure.
            throw e
        }
    }

    /**
     * Runs a given runnable on main thread.
     */
    private fun runOnMain(runnable: Runnable?) {
        // The runnable runs later on the main looper, so each posted block reads the cancel flag
        // at delivery time, not when it was posted.
        Handler(Looper.getMainLooper()).post(runnable!!)
    }

    /**
     * This function publishes the error to the UI thread.
     *
     * @param i integer request id
     * @param aErrorMsg error message
     * @param code http status code
     * @param message extra error information
     */
    private fun requestFailed(i: Int, aErrorMsg: String, code: Int, message: Any?) {
        runOnMain {
            // A cancel set after posting but before this block runs still suppresses the callback.
            if (isRequestCancelled) return@runOnMain
            mCallback?.onStateChange(mContext,
                -1,
                isPartialDownload,
                AssetsError(
                    aErrorMsg,
                    code,
                    message
                ),
                i)
        }
    }

    /**
     * This function publishes success response to UI thread
     *
     * @param i integer request id
     * @param aObject response
     */
    private fun requestSuccess(i: Int, aObject: Any) {
        runOnMain {
            if (isRequestCancelled) return@runOnMain
            mCallback?.onStateChange(mContext, 0, isPartialDownload, aObject, i)
        }
    }

    /**
     * This function publishes the download progress to UI thread
     *
     * @param i integer request id
     * @param values extra information
     */
    private fun publishProgress(i: Int, vararg values: Long) {
        runOnMain {
            if (isRequestCancelled) return@runOnMain
            mCallback?.onStateChange(mContext, 1, isPartialDownload, values, i)
        }
    }

    /**
     * Common and basic http headers
     *
     * @return OkHttp header builder
     */
    private fun getOkHttpHeaders(): Headers.Builder {
        val builder = Headers.Builder()
        val headerMap: Map<String, String> = ProjectHeaders.getInstance().getHeaders(mContext)
        for ((key, value) in headerMap) {
            // addUnsafeNonAscii accepts header values with non-ASCII characters, which add would
            // reject.
            builder.addUnsafeNonAscii(key, value)
        }
        // Both values come from fields that initRequest sets before calling this method.
        builder.add("X-IMI-UID", "" + mReqTime).add("X-IMI-NETWORK", "" + mNetworkType)
        return builder
    }

    /*
     * Visits the given file and, if it is a folder, all of its children recursively.
     *
     * @param fileOrDirectory File/Folder
     */
    private fun deleteRecursive(fileOrDirectory: File) {
        try {
            // Walks the directory tree, deleting each child before the folder itself.
            if (fileOrDirectory.isDirectory) {
                val files = fileOrDirectory.listFiles()
                files?.forEach { child ->
                    deleteRecursive(child)
                }
            }
            // delete returns false and leaves the folder in place if any child could not be
            // removed first.
            fileOrDirectory.delete()
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }

    /*
     * This function initiates the unzipping process.
     *
     * @param zipFile zip file reference
     */
    private fun initiateUnZipProcess(zipFile: File) {
        // For example, id "abc" and name "Pack" give /assets/abctemp//pack under filesDir; File
        // collapses the doubled separator.
        val destinationDirectoryPathTemp =
            "/assets/(DYNPATH)temp/".replace(
                "(DYNPATH)",
                mUniqueFolderId
            ) + delimit + mFileName.lowercase(Locale.getDefault())
        val destinationDirectoryTemp = File(mContext.filesDir, destinationDirectoryPathTemp)
        // Cleared first so leftovers from an earlier extraction do not mix into this one.
        deleteRecursive(destinationDirectoryTemp)

        // Extraction must finish before the zip is deleted and the temp folder is moved.
        UnZip(zipFile, destinationDirectoryTemp.absolutePath).run()
        deleteRecursive(zipFile)
        val destinationDirectoryPath = "/assets/(DYNPATH)/".replace("(DYNPATH)", mUniqueFolderId)
        val destinationDirectory = File(mContext.filesDir, destinationDirectoryPath)

        // The old final folder is removed so that renameTo can place the temp folder at that path;
        // renameTo does not replace an existing non-empty directory.
        if (destinationDirectory.exists()) FileUtils.deleteRecursive(
            mContext,
            destinationDirectory
        )

        val destinationDirectoryNewAssets = File(mContext.filesDir, destinationDirectoryPath)
        // Moves the name-level temp folder itself to /assets/<id>/, so the final folder holds the
        // zip's contents directly.
        val resultValue = destinationDirectoryTemp.renameTo(destinationDirectoryNewAssets)
        // This stage update goes straight to the callback on the worker thread, uses request id
        // -1, and is not suppressed by a cancel.
        mCallback?.onStateChange(mContext, 5,
            isPartialDownload,
            if (resultValue) UserJourneyStages.ZipExtractionSuccess.stage
            else UserJourneyStages.ZipExtractionFailed.stage, -1)
        TraceUtils.logE("-=-=-=-=-=-", "-=-=-=-=-=-=-=success-=-=-=-=-=-=$resultValue")
        // Throwing routes the failure through the catch in initRequest, or into the network
        // fallback when called from initAssetsCopyRequest.
        if (!resultValue) throw IllegalStateException("Unable to move extracted assets")
        // Reports success with mRequestId, not the id passed to initRequest.
        requestSuccess(mRequestId, destinationDirectoryNewAssets)
    }
}
