/*
 * Gives the app a per-installation ID: a random UUID is written once to a private file and cached
 * in memory for later calls.
 */
package renvaro.sdk.lib.util

import android.content.Context
import java.io.File
import java.io.FileOutputStream
import java.io.RandomAccessFile
import java.util.UUID

object DeviceId {
    private var sID: String? = null
    private const val INSTALLATION = "INSTALLATION"

    @Synchronized
    fun getDeviceID(context: Context): String? {
        // Only the first call in a process touches the file; @Synchronized stops two threads from
        // creating it at the same time.
        if (sID == null) {
            val installation = File(context.filesDir, INSTALLATION)
            try {
                if (!installation.exists()) {
                    val out = FileOutputStream(installation)
                    out.write(UUID.randomUUID().toString().toByteArray())
                    out.close()
                }
                val raf = RandomAccessFile(installation, "r")
                val bytes = ByteArray(raf.length().toInt())
                raf.readFully(bytes)
                raf.close()
                sID = String(bytes)
            } catch (e: Exception) {
                // I/O failures are rethrown unchecked.
                throw RuntimeException(e)
            }
        }
        return sID
    }
}
