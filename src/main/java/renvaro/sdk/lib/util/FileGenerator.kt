/*
 * Records a date in a file on external storage and later checks whether that date still falls
 * within the last 30 days. The reference time currDate comes from SNTPClient, with the device
 * clock as the fallback on error, and is set only inside that asynchronous callback.
 * generateMasaTungguFile and get30DaysAgo need it to be set first, and initSNTPForGenerate chains
 * the fetch and the write in that order.
 */
package renvaro.sdk.lib.util

import android.content.Context
import android.os.Environment
import java.io.File
import java.io.FileOutputStream
import java.io.RandomAccessFile
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class FileGenerator(var mContext: Context){
    val FILENAME = "aTBzyBWiqXGDvCkrSdk.file"
    /**
     * Reading this before a callback has run throws UninitializedPropertyAccessException.
     */
    lateinit var currDate: Date

    fun Initialize(){
        SNTPClient.getDate(Calendar.getInstance().timeZone, object : SNTPClient.Listener {
            override fun onTimeReceived(rawDate: String?) {
                val lFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                currDate = lFormat.parse(rawDate.orEmpty())
            }

            override fun onError(ex: Exception?) {
                currDate = Calendar.getInstance().time
            }
        })
    }

    fun  initSNTPForGenerate(){
        SNTPClient.getDate(Calendar.getInstance().timeZone, object : SNTPClient.Listener {
            override fun onTimeReceived(rawDate: String?) {
                val lFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                currDate = lFormat.parse(rawDate.orEmpty())
                generateMasaTungguFile()
            }
            override fun onError(ex: Exception?) {
                currDate = Calendar.getInstance().time
                generateMasaTungguFile()
            }
        })
    }

    fun generateMasaTungguFile(){
        try{
            val lFile = File(Environment.getExternalStorageDirectory().absolutePath, FILENAME)
            val lFormat = SimpleDateFormat("dd/MM/yyyy")
            val calendar = Calendar.getInstance()
            calendar.time = currDate
            var lDateToWrite = calendar.time;
            // Passing false truncates the file, so it holds only the newest date, in dd/MM/yyyy
            // form.
            val fOut = FileOutputStream(lFile, false)
            fOut.write(lFormat.format(lDateToWrite).toByteArray())
            fOut.close()
        }catch (ex: Exception){
            ex.message
            throw ex
        }

    }

    fun get30DaysAgo(): Date {
        val lFormat = SimpleDateFormat("dd/MM/yyyy")
        val calendar = Calendar.getInstance()
        calendar.time = currDate
        calendar.add(Calendar.DAY_OF_YEAR, -30)
        return calendar.time
    }

    fun deleteFile() {
    }

    fun isMasaTungguActive(): Boolean {
        try{
            val lFile = File(Environment.getExternalStorageDirectory().absolutePath, FILENAME)
            if (lFile.exists()) {
                val lFormat = SimpleDateFormat("dd/MM/yyyy")
                val fIn = RandomAccessFile(lFile, "r")
                val data = ByteArray(fIn.length().toInt())
                fIn.readFully(data)
                fIn.close()
                val lDeletedDate = lFormat.parse(String(data))
                // The stored date parses to midnight, while currDate keeps its time of day. With
                // currDate at 31/03 10:00 the cutoff is 01/03 10:00, so a stored 02/03 returns
                // true and a stored 01/03 leads to deletion.
                if (get30DaysAgo().before(lDeletedDate)) {
                    return true
                } else {
                    lFile.delete()
                }
            }
            // A missing file, or one that was just deleted, counts as inactive.
            return false
        }catch (ex: Exception){
            ex.message
            // Any failure, including an unset currDate or an unreadable file, is reported as
            // active.
            return true
        }
    }
}
