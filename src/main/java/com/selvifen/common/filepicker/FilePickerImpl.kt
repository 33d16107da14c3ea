/*
 * Runs the picker flows on the caller's ActivityResultHandler and reports through
 * FilePickerCallback. A camera capture writes straight into a fresh cache file shared through the
 * app's FileProvider. A gallery or PDF pick copies the chosen content into a fresh cache file.
 * Both end in deliver, which compresses images when enabled and returns the absolute path. The
 * compression options are read when the result arrives, not at launch. With a null handler nothing
 * is launched and the callback is not called.
 */
package com.selvifen.common.filepicker

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.ActivityResult
import androidx.core.content.FileProvider
import com.selvifen.base.BaseActivity
import com.selvifen.common.ActivityResultHandler
import com.selvifen.common.filepicker.callback.FilePickerCallback
import com.selvifen.utils.TraceUtils
import java.io.File
import java.io.FileOutputStream

/**
 * FilePicker over the system camera and document pickers. Pictures are written to the app's cache
 * and, with compressEnabled, re-encoded as JPEG until they fit compressSize KB. Crop and watermark
 * are options the callers keep off; they are recorded only.
 */
class FilePickerImpl private constructor(
    private val mActivity: BaseActivity,
    private val mCallback: FilePickerCallback
) : FilePicker {

    private var mCropEnabled = false
    private var mCompressEnabled = false
    /**
     * A value of 0 keeps compression off even when mCompressEnabled is set, because deliver
     * requires a positive size.
     */
    private var mCompressSizeKb = 0
    private var mWaterMarkEnabled = false

    override fun cropEnabled(enabled: Boolean): FilePicker = apply { mCropEnabled = enabled }
    override fun compressEnabled(enabled: Boolean): FilePicker = apply { mCompressEnabled = enabled }
    override fun compressSize(sizeKb: Int): FilePicker = apply { mCompressSizeKb = sizeKb }
    override fun waterMarkEnabled(enabled: Boolean): FilePicker = apply { mWaterMarkEnabled = enabled }

    override fun launchCamera(requestCode: Int, handler: ActivityResultHandler<Intent, ActivityResult>?) {
        capture(requestCode, handler, false)
    }

    override fun launchFrontSelfieCamera(requestCode: Int, handler: ActivityResultHandler<Intent, ActivityResult>?) {
        capture(requestCode, handler, true)
    }

    override fun launchGallery(requestCode: Int, handler: ActivityResultHandler<Intent, ActivityResult>?) {
        pick(requestCode, handler, "image/*", "jpg", true)
    }

    override fun openMyFolderDocPdf(requestCode: Int, handler: ActivityResultHandler<Intent, ActivityResult>?) {
        pick(requestCode, handler, "application/pdf", "pdf", false)
    }

    private fun capture(requestCode: Int, handler: ActivityResultHandler<Intent, ActivityResult>?, front: Boolean) {
        try {
            val file = newFile("jpg")
            // The authority packageName + ".provider" must match the FileProvider declared for the
            // app, or getUriForFile throws and the catch below only logs it.
            val uri = FileProvider.getUriForFile(mActivity, mActivity.packageName + ".provider", file)
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
            // The camera app writes the picture into this uri, so it needs the write grant as well
            // as read.
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // Set only for launchFrontSelfieCamera, as a request to the camera app to open the
            // front-facing camera.
            if (front) intent.putExtra("android.intent.extras.CAMERA_FACING", 1)
            // The result lambda closes over this launch's file. Success needs RESULT_OK and a
            // non-empty file; anything else reports RESULT_CANCELED with null data.
            handler?.launch(intent) { result ->
                if (result.resultCode == Activity.RESULT_OK && file.length() > 0) {
                    deliver(requestCode, file, true)
                } else {
                    mCallback.onResult(requestCode, Activity.RESULT_CANCELED, null)
                }
            }
        } catch (e: Exception) {
            // A failure while creating the file or uri is only logged, and the callback is not
            // called.
            TraceUtils.logException(e)
        }
    }

    private fun pick(
        requestCode: Int, handler: ActivityResultHandler<Intent, ActivityResult>?,
        mimeType: String, extension: String, isImage: Boolean
    ) {
        // ACTION_GET_CONTENT with CATEGORY_OPENABLE limits results to uris that openInputStream
        // can read.
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = mimeType
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        handler?.launch(intent) { result ->
            val uri: Uri? = result.data?.data
            if (result.resultCode == Activity.RESULT_OK && uri != null) {
                try {
                    val file = newFile(extension)
                    // The content is copied into the cache so the caller receives a file path
                    // rather than a content uri.
                    mActivity.contentResolver.openInputStream(uri)?.use { input ->
                        FileOutputStream(file).use { output -> input.copyTo(output) }
                    }
                    deliver(requestCode, file, isImage)
                } catch (e: Exception) {
                    TraceUtils.logException(e)
                    // A failed copy reports RESULT_CANCELED with null data, the same as a
                    // dismissed picker.
                    mCallback.onResult(requestCode, Activity.RESULT_CANCELED, null)
                }
            } else {
                mCallback.onResult(requestCode, Activity.RESULT_CANCELED, null)
            }
        }
    }

    private fun deliver(requestCode: Int, file: File, isImage: Boolean) {
        // Only images are compressed, and only with compressEnabled and a positive size; PDFs pass
        // through unchanged.
        if (isImage && mCompressEnabled && mCompressSizeKb > 0) compress(file)
        // The file is rewritten in place, so after compression the delivered path points at the
        // compressed version.
        mCallback.onResult(requestCode, Activity.RESULT_OK, Intent().putExtra("filePath", file.absolutePath))
    }

    /** Re-encodes the picture as JPEG with falling quality until it fits mCompressSizeKb. */
    private fun compress(file: File) {
        // Files already within the limit are left untouched; for example, a 200 KB limit is 204800
        // bytes.
        if (file.length() <= mCompressSizeKb * 1024L) return
        // A file that cannot be decoded is delivered as picked.
        val bitmap = BitmapFactory.decodeFile(file.absolutePath) ?: return
        var quality = 90
        // Qualities run 90, 80, and so on down to 20, at most eight writes. The loop stops at the
        // first one that fits, so the output may still exceed the limit after quality 20.
        do {
            // Each pass re-encodes the bitmap decoded from the original, not the previous output,
            // so quality loss does not stack.
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }
            quality -= 10
        } while (file.length() > mCompressSizeKb * 1024L && quality > 10)
        bitmap.recycle()
    }

    /**
     * The camera target and the copy target both use this cache file, named picked_<millis>.<ext>.
     */
    private fun newFile(extension: String): File =
        File(mActivity.cacheDir, "picked_${System.currentTimeMillis()}.$extension")

    companion object {
        @JvmStatic
        fun newInstance(activity: BaseActivity, callback: FilePickerCallback): FilePicker =
            FilePickerImpl(activity, callback)
    }
}
