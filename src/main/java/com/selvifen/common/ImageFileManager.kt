/*
 * Singleton that starts camera capture into an app-owned file and also starts gallery picking.
 * setActivityResultHandler must be called first, because selectCamera launches through that
 * handler. When the handler runs the block, the file is stored in finalFileToServer and passed to
 * imageCallback.onCamera. The handler and callback are shared process-wide, so each selectCamera
 * call replaces the previous callback.
 */
package com.selvifen.common

import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.activity.result.ActivityResult
import androidx.core.content.FileProvider
import com.selvifen.base.BaseActivity
import com.selvifen.callbacks.ImageCallback
import com.selvifen.utils.TraceUtils
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object ImageFileManager {

    /**
     * Stays null until setActivityResultHandler is called; while null, selectCamera builds the
     * intent but launches nothing.
     */
    private var activityResultHandler: ActivityResultHandler<Intent, ActivityResult>? = null

    fun selectCamera(
        mActivity: BaseActivity,
        requestCode: Int,
        imageCallback: ImageCallback?
    ) {
        this.imageCallback = imageCallback
        // A finishing or destroyed activity gets no file and no launch.
        if (!mActivity.isFinishing && !mActivity.isDestroyed) {
            try {
                val file = createImageFile(mActivity)
                file?.let {
                    val takePictureIntent =
                        Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    // The camera app receives a content URI for the file under the authority
                    // packageName + ".provider", which must match a FileProvider declared by the
                    // app.
                    val fileUri: Uri = FileProvider.getUriForFile(
                        mActivity,
                        mActivity.packageName + ".provider", file
                    )
                    takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri)
                    takePictureIntent.putExtra("android.intent.extras.CAMERA_FACING", 1)
                    if (takePictureIntent.resolveActivity(mActivity.packageManager) != null) {
                        activityResultHandler?.launch(takePictureIntent) {
                            finalFileToServer = file
                            // Read through the object when the block runs, so the callback current
                            // at that moment is used.
                            ImageFileManager.imageCallback?.onCamera(file)
                        }
                    } else {
                        mActivity.showToast("Camera is Unavailable")
                    }
                }
            } catch (e: Exception) {
                TraceUtils.logException(e)
            }
        }
    }

    fun selectImage(mActivity: BaseActivity, requestCode: Int) {
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_GET_CONTENT
        // The picked image comes back to the activity's onActivityResult under requestCode, not
        // through imageCallback.
        mActivity.startActivityForResult(
            Intent.createChooser(intent, "Select Picture"),
            requestCode
        )
    }

    var imageCallback: ImageCallback? = null
    private var finalFileToServer: File? = null

    fun createImageFile(mActivity: BaseActivity): File? {
        try {
            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
            // createTempFile adds a random part between prefix and suffix, so two files made in
            // the same second still differ. A null external directory makes it fall back to the
            // system temp directory.
            return File.createTempFile(
                "JPEG_" + timeStamp + "_",
                ".jpg",
                mActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            )
        } catch (ex: java.lang.Exception) {
            TraceUtils.logException(ex)
        }
        // Null means the file could not be made, and selectCamera then does nothing.
        return null
    }

    fun setActivityResultHandler(activityResultHandler: ActivityResultHandler<Intent, ActivityResult>) {
        this.activityResultHandler = activityResultHandler
    }
}
