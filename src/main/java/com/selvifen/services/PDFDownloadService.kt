/*
 * Each start request gets its own thread, which fetches the URL over HttpURLConnection into the
 * given file. The thread then sends the outcome code to the caller's ResultReceiver and stops the
 * service for that start id.
 */
package com.selvifen.services

import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.os.ResultReceiver
import com.selvifen.storage.AppPreference
import com.selvifen.utils.TraceUtils
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/**
 * Downloads the invoice PDF that PDFTools asks for (extras "url", "pdf file path" and the
 * "listener" ResultReceiver) on a worker thread. On success the file's length is stored under its
 * name, which FileUtils.isValidFile checks, and the listener gets 103; any failure gives 104.
 */
class PDFDownloadService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // With no intent there is nothing to download, so this start ends at once.
        if (intent == null) {
            stopSelf(startId)
            return START_NOT_STICKY
        }
        // Missing extras become empty strings, which download rejects, so the listener gets 104.
        val url = intent.getStringExtra("url") ?: ""
        val path = intent.getStringExtra("pdf file path") ?: ""
        val listener = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            intent.getParcelableExtra("listener", ResultReceiver::class.java)
        else @Suppress("DEPRECATION") intent.getParcelableExtra("listener")
        // Network work runs off the main thread, because Android forbids it there.
        Thread {
            val result = if (download(url, File(path))) DOWNLOAD_COMPLETE else DOWNLOAD_FAILED
            listener?.send(result, null)
            // stopSelf with this start id stops the service only if no later start request has
            // arrived, so one finished download does not end another that is still in progress.
            stopSelf(startId)
        }.start()
        return START_NOT_STICKY
    }

    private fun download(url: String, file: File): Boolean {
        if (url.isEmpty() || file.path.isEmpty()) return false
        var connection: HttpURLConnection? = null
        return try {
            connection = URL(url).openConnection() as HttpURLConnection
            if (connection.responseCode != HttpURLConnection.HTTP_OK) return false
            file.parentFile?.mkdirs()
            connection.inputStream.use { input -> file.outputStream().use { input.copyTo(it) } }
            // The length is saved as an Int, keyed by the bare file name.
            AppPreference.getInstance(applicationContext).addIntegerToStore(file.name, file.length().toInt())
            true
        } catch (e: Exception) {
            TraceUtils.logException(e)
            // Removes any partly written file.
            file.delete()
            false
        } finally {
            connection?.disconnect()
        }
    }

    companion object {
        const val DOWNLOAD_COMPLETE = 103
        const val DOWNLOAD_FAILED = 104
    }
}
