/*
 * Manages app-owned files: it creates directories under internal storage, copies a file into the
 * app's external files folder (falling back to internal storage), deletes single files or whole
 * trees, and checks file size against a megabyte limit. saveFileAndGetPath gets its destination
 * from getDownloadFolderPath, and deleteRecursive calls deleteFile on each entry. Errors are
 * logged through TraceUtils instead of thrown, so callers get an empty path or find the file still
 * present.
 */
package com.selvifen.dynamicasset.utils

import android.content.Context
import android.os.Environment
import com.selvifen.utils.TraceUtils
import com.selvifen.utils.Utils
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

object FileUtils {

    fun createDirectory(aContext: Context, aDirectory: String): File {
        val directory = File(aContext.filesDir, aDirectory)
        if (!directory.exists()) {
            directory.mkdirs()
        }
        return directory
    }

    fun saveFileAndGetPath(context: Context?, sourceFile: File?, fileName: String): String {
        // A null source, an invalid context or an empty name skips the copy and returns the
        // empty-string result.
        if (sourceFile != null && !Utils.isInValidContext(context) && fileName.isNotEmpty()) {
            val destinationFile =
                File("${getDownloadFolderPath(context, null)}/$fileName")
            try {
                FileOutputStream(destinationFile).use { destination ->
                    FileInputStream(sourceFile).use { source ->
                        source.channel.transferTo(0, source.channel.size(), destination.channel)
                    }
                }
                return destinationFile.absolutePath
            } catch (exception: IOException) {
                TraceUtils.logException(exception)
            }
        }
        return ""
    }

    fun getDownloadFolderPath(context: Context?, type: String?): String? {
        if (context == null) {
            return ""
        }

        // External storage is used only when mounted, and filesDir is still the fallback if
        // getExternalFilesDir returns null.
        return if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            val extFile: File? = context.getExternalFilesDir(type)
            extFile?.absolutePath ?: context.filesDir.absolutePath
        } else {
            context.filesDir.absolutePath
        }
    }

    fun deleteRecursive(context: Context?, fileOrDirectory: File) {
        if (Utils.isInValidContext(context)) {
            return
        }
        try {
            context?.let {
                // Children go first because File.delete removes only empty directories.
                if (fileOrDirectory.isDirectory) {
                    fileOrDirectory.listFiles()
                        ?.forEach {
                            deleteRecursive(context, it)
                        }
                    deleteFile(context, fileOrDirectory)
                } else {
                    deleteFile(context, fileOrDirectory)
                }
            }
        } catch (exception: Exception) {
            TraceUtils.logException(exception)
        }
    }

    fun deleteFile(context: Context, file: File) {
        if (Utils.isInValidContext(context)) {
            return
        }
        try {
            if (file.exists()) {
                file.delete()
                // If the file survives the first delete, this retries through the canonical and
                // then the absolute path, and it reports no result.
                if (file.exists()) {
                    file.canonicalFile.delete()
                    if (file.exists()) {
                        file.absoluteFile.delete()
                    }
                }
            }
        } catch (exception: Exception) {
            TraceUtils.logException(exception)
        }
    }


    fun isFileSizeGreaterThan(fileSizeInMB: Double, file: File?): Boolean {
        file ?: run {
            return false
        }
        // Megabytes become bytes in 1024-based units, e.g. 1.5 gives 1,572,864, and a file of
        // exactly that length returns false.
        val fileSize = (fileSizeInMB * 1024) * 1024
        try {
            return file.length() > fileSize
        } catch (exception: Exception) {
            TraceUtils.logException(exception)
        }
        return false
    }
}
