/*
 * Static helpers for files in the app's own storage. They pick a download folder, copy a content
 * URI into a temp file under an UPLOAD directory, and compare file sizes. They also validate a
 * file against a byte length that AppPreference stores under its name, delete files and
 * directories recursively, copy a file into the download folder, and read a URI's display name.
 * Many methods first check the context with IntentUtils.isInValidContext. Most failures are logged
 * through TraceUtils and turned into a null, empty or false result instead of being thrown.
 */
package com.selvifen.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.webkit.MimeTypeMap;

import com.selvifen.storage.AppPreference;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.FileChannel;

public class FileUtils {
    /**
     * A null context gives an empty string. Otherwise the result is the app-specific external
     * directory for dir when external storage is mounted and that directory exists, and the
     * internal files directory in every other case.
     */
    public static String getDownloadFolderPath(Context context, String dir) {
        if (context == null) {
            return "";
        }
        if ("mounted".equals(Environment.getExternalStorageState())) {
            File appDown = context.getExternalFilesDir(dir);
            // getExternalFilesDir can return null even while storage reports mounted, so internal
            // storage is the fallback.
            return appDown == null ? context.getFilesDir().getAbsolutePath() : appDown.getAbsolutePath();
        }
        return context.getFilesDir().getAbsolutePath();
    }

    /**
     * Copies the content behind uri into a new temp file in the external UPLOAD directory and
     * returns that file. An invalid context, or a failure before the file is created, gives null.
     * A failure after creation still returns the file, which may be empty or only partly written.
     */
    public static File getFileFromUri(Context context, ContentResolver contentResolver, Uri uri) {
        if (IntentUtils.isInValidContext(context).booleanValue()) {
            return null;
        }
        File file = null;
        try {
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            String ext = mime.getExtensionFromMimeType(contentResolver.getType(uri));
            // The prefix is "DOC-" when the extension contains "pdf" and "IMG-" otherwise,
            // followed by today's date in DATE_FORMAT_7. For example, a type of application/pdf
            // maps to extension pdf and gives a DOC- name.
            String name = (ext != null && ext.contains("pdf") ? "DOC-" : "IMG-") + new DateUtils().getTodayDateString(DateUtils.Companion.getDATE_FORMAT_7(), false);
            // createTempFile appends random digits to the name, so repeated calls on the same day
            // do not collide. A null extension makes it use ".tmp".
            file = File.createTempFile(name, ext == null ? null : '.' + ext, context.getExternalFilesDir("UPLOAD"));
            try (OutputStream os = new FileOutputStream(file);
                 InputStream is = contentResolver.openInputStream(uri)) {
                copy(is, os);
            }
        } catch (Exception e) {
            TraceUtils.logException(e);
        }
        return file;
    }

    /**
     * Moves data in 8 KB chunks and stops at the first read that returns no bytes. Neither stream
     * is closed here. An IOException is logged and ends the copy early, and the caller gets no
     * signal that this happened.
     */
    public static void copy(InputStream input, OutputStream output) {
        try {
            byte[] buf = new byte[8192];
            while (true) {
                int n = input.read(buf);
                if (n > 0) {
                    output.write(buf, 0, n);
                } else {
                    return;
                }
            }
        } catch (IOException e) {
            TraceUtils.logException(e);
        }
    }

    public static boolean isFileSizeGreaterThan(double sizeInMB, File file) {
        if (file == null) {
            return false;
        }
        // Converts megabytes to bytes with 1024 × 1024. For example, 0.001 MB is 1048.576 bytes,
        // so a 1000-byte file is not greater. A missing file has length 0 and also returns false.
        double sizeInBytes = 1024.0d * sizeInMB * 1024.0d;
        try {
            return file.length() > sizeInBytes;
        } catch (Exception e) {
            TraceUtils.logException(e);
            return false;
        }
    }

    /**
     * A file counts as valid only when AppPreference holds an integer under fileName, the file is
     * over 1024 bytes, and its length equals that integer. A missing key, the -1 default or any
     * exception gives false. fileName must be non-null, because isEmpty is called on it outside
     * the try.
     */
    public static boolean isValidFile(String fileName, File file, Context context) {
        if (file != null && !fileName.isEmpty()) {
            try {
                AppPreference.Companion companion = AppPreference.Companion;
                if (companion.getInstance(context).hasKey(fileName)) {
                    int size = companion.getInstance(context).getIntegerFromStore(fileName, -1);
                    if (file.length() > 1024 && file.length() == size) {
                        return true;
                    }
                }
            } catch (Exception e) {
                TraceUtils.logException(e);
            }
        }
        return false;
    }

    /**
     * Deletes each entry of the external UPLOAD directory, where getFileFromUri creates its temp
     * files, through deleteRecursive. If the directory or its listing is null, the exception is
     * only logged.
     */
    private static void removeUploadCache(Context context, String type) {
        if (!IntentUtils.isInValidContext(context).booleanValue()) {
            try {
                File uploadfile = context.getExternalFilesDir("UPLOAD");
                File[] files = uploadfile.listFiles();
                for (File file : files) {
                    deleteRecursive(context, file);
                }
            } catch (Exception e) {
                TraceUtils.logException(e);
            }
        }
    }

    /**
     * Treats each entry of the external DOWNLOAD directory that is no larger than 0.001 MB (about
     * 1048 bytes) as a failed download and deletes it. Larger entries are kept.
     */
    private static void removeFailedDownloadsFromCache(Context context, String type) {
        if (!IntentUtils.isInValidContext(context).booleanValue()) {
            try {
                File downloadFile = context.getExternalFilesDir("DOWNLOAD");
                File[] files = downloadFile.listFiles();
                for (File file : files) {
                    if (!isFileSizeGreaterThan(0.001d, file)) {
                        deleteRecursive(context, file);
                    }
                }
            } catch (Exception e) {
                TraceUtils.logException(e);
            }
        }
    }

    /**
     * Deletes children depth-first before their directory, because a directory must be empty
     * before it can be removed. Does nothing for an invalid context.
     */
    public static void deleteRecursive(Context context, File file) {
        if (IntentUtils.isInValidContext(context).booleanValue()) {
            return;
        }
        try {
            if (file.isDirectory()) {
                // An empty directory, or one whose listing returns null, is deleted directly
                // without recursion.
                if (file.listFiles() == null || file.listFiles().length == 0) {
                    deleteFile(context, file);
                    return;
                }
                for (File temp : file.listFiles()) {
                    deleteRecursive(context, temp);
                }
                deleteFile(context, file);
                return;
            }
            deleteFile(context, file);
        } catch (Exception e) {
            TraceUtils.logException(e);
        }
    }

    /**
     * Does nothing when the file is already absent. The boolean results of delete are ignored, and
     * exists() is the only check on whether deletion worked.
     */
    private static void deleteFile(Context context, File file) {
        if (IntentUtils.isInValidContext(context).booleanValue()) {
            return;
        }
        try {
            if (file.exists()) {
                file.delete();
                // Retry through the canonical and absolute paths if the file is still there
                if (file.exists()) {
                    file.getCanonicalFile().delete();
                    if (file.exists()) {
                        file.getAbsoluteFile().delete();
                    }
                }
            }
        } catch (Exception e) {
            TraceUtils.logException(e);
        }
    }

    /**
     * Copies previousFile into the root download folder under fileName and returns the new
     * absolute path. A null source, an invalid context, an empty fileName or an I/O failure gives
     * an empty string. An existing file with the same name is overwritten, because
     * FileOutputStream truncates it.
     */
    public static String saveFileAndGetPath(Context context, File previousFile, String fileName) {
        if (previousFile != null && !IntentUtils.isInValidContext(context).booleanValue()) {
            if (fileName.isEmpty()) {
                return "";
            }
            File destFile = new File(getDownloadFolderPath(context, null) + "/" + fileName);
            try (FileOutputStream fos = new FileOutputStream(destFile);
                 FileInputStream fis = new FileInputStream(previousFile)) {
                FileChannel src = fis.getChannel();
                FileChannel dest = fos.getChannel();
                src.transferTo(0L, src.size(), dest);
                return destFile.getAbsolutePath();
            } catch (IOException e) {
                TraceUtils.logException(e);
                return "";
            }
        }
        return "";
    }

    /**
     * Returns the provider's _display_name value from the first row, not a filesystem path. It
     * returns null when the cursor is null or empty. The cursor is always closed in finally, and
     * exceptions from query propagate to the caller.
     */
    public static String getFilePath(Context context, Uri uri) {
        String nameOfFile = null;
        String[] projection = {"_display_name"};
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, projection, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    nameOfFile = cursor.getString(cursor.getColumnIndexOrThrow("_display_name"));
                    return nameOfFile;
                }
            }
            return nameOfFile;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
