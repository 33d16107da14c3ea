/*
 * Extracts a zip archive into an output directory, which is created on construction if it is
 * missing. run walks the entries in order. The first entry's name, up to its first slash, picks a
 * top-level folder that is deleted and recreated before any writes, and run returns that folder's
 * name. Each entry must pass a canonical-path check against the output directory before a
 * directory is made or bytes are copied.
 */
package com.selvifen.dynamicasset

import com.selvifen.utils.TraceUtils

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.Enumeration
import java.util.zip.ZipEntry
import java.util.zip.ZipFile

internal class UnZip(zipArchive: File, directory: String) {

    private var archive: File = zipArchive
    private var outputDir: String = directory
    var folderName: String = ""
        private set
    private var topLevelName: String = ""

    /**
     * Deletes the children depth-first before the entry itself, because a directory that still
     * holds files cannot be deleted.
     */
    private fun recursiveDelete(fileOrDirectory: File) {
        if (fileOrDirectory.isDirectory())
            for (child in fileOrDirectory.listFiles()!!)
                recursiveDelete(child)

        val deleteVal = fileOrDirectory.delete()
        TraceUtils.logE("deleteVal", deleteVal.toString())
    }

    init {
        val out = File(outputDir)
        if (!out.isDirectory) {
            val created = out.mkdirs()
            TraceUtils.logE("val-=-=-=-=-=-", "" + created)
        }
    }

    fun run(): String {
        try {
            ZipFile(archive).use { zip ->
                val entries: Enumeration<out ZipEntry?> = zip.entries()
                while (entries.hasMoreElements()) {
                    val e = entries.nextElement()
                    // The first entry decides the top-level folder, which is cleared and recreated
                    if (topLevelName.isEmpty()) {
                        topLevelName = e.toString()
                        // For example, a first entry "assets/img/a.png" gives "assets". A first
                        // entry without a slash keeps its full name, so nothing is cleared and
                        // folderName stays empty.
                        if (topLevelName.contains("/")) {
                            topLevelName = topLevelName.substring(0, topLevelName.indexOf("/"))
                            ensureZipPathSafety(File(outputDir, topLevelName), outputDir)
                            recursiveDelete(File("${outputDir}$topLevelName"))
                            createDir(File(outputDir, topLevelName))
                            folderName = topLevelName
                        }
                    }
                    unzipEntry(zip, e!!, outputDir)
                }
            }
        } catch (e: Exception) {
            TraceUtils.logException(e)
            // The exception is rethrown after logging so the caller sees the failure. Entries
            // already extracted stay on disk.
            throw e
        }
        return folderName
    }

    private fun unzipEntry(zipFile: ZipFile, zipEntry: ZipEntry, outputDir: String) {
        if (zipEntry.isDirectory()) {
            val dir = File(outputDir, zipEntry.name)
            ensureZipPathSafety(dir, outputDir)
            if (!dir.isDirectory) {
                createDir(dir)
            }
            return
        }
        val outputFile = File(outputDir, zipEntry.name)
        ensureZipPathSafety(outputFile, outputDir)
        if (outputFile.parentFile?.exists() == false) {
            createDir(outputFile.parentFile)
        }
        BufferedInputStream(zipFile.getInputStream(zipEntry)).use { inputStream ->
            BufferedOutputStream(FileOutputStream(outputFile)).use { outputStream ->
                try {
                    val buf = ByteArray(1024)
                    var len: Int
                    // read returns -1 at the end of the stream, which ends the loop.
                    while ((inputStream.read(buf).also { len = it }) > 0) {
                        outputStream.write(buf, 0, len)
                    }

                } catch (e: Exception) {
                    TraceUtils.logException(e)
                    throw e
                }
            }
        }
    }



    /**
     * Comparing canonical paths resolves ".." segments. Appending the separator also rejects a
     * sibling such as "out2" when the destination is "out".
     */
    private fun ensureZipPathSafety(outputFile: File, destDirectory: String) {
        val destDirCanonicalPath = File(destDirectory).canonicalPath
        val outputFilePath = outputFile.canonicalPath
        if (!outputFilePath.startsWith(destDirCanonicalPath + File.separator)) {
            throw Exception(String.format("Found Zip Path Traversal Vulnerability with %s", outputFilePath))
        }
    }

    /**
     * mkdirs returns false when the directory already exists, so this also throws for an existing
     * directory.
     */
    private fun createDir(dir: File) {
        if (!dir.mkdirs()) {
            throw RuntimeException("Can not create dir $dir")
        }
    }
}
