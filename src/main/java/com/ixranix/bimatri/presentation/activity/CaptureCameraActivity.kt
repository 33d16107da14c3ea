/*
 * Base camera screen that subclasses configure with their views, the first lens, a file-name
 * prefix and the result extra's name. onCreate wires the buttons and then starts the camera,
 * asking for the camera permission first if it is not yet granted. startCamera binds a preview and
 * an ImageCapture use case to this activity's lifecycle. takePicture writes a JPEG into the media
 * store and finishes with its Uri. imageCapture stays null until the first bind succeeds, and
 * while a picture is being saved the shutter row is hidden behind a loading dialog.
 */
package com.ixranix.bimatri.presentation.activity

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.camera.view.PreviewView
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.domain.interfaces.CaptureInterface
import com.ixranix.bimatri.external.AppUtils
import com.ixranix.bimatri.external.FragmentNavigation
import com.ixranix.bimatri.external.SharedPrefs
import com.ixranix.bimatri.presentation.dialogs.LoadingDialog
import com.ixranix.bimatri.presentation.presenter.CapturePresenter
import javax.inject.Inject

/**
 * The camera screen both cash-loan pictures are taken with. The picture is saved to the media store and its content
 * Uri goes back to the caller as the [resultExtra] extra with RESULT_OK; cancelling finishes with RESULT_CANCELED.
 */
abstract class CaptureCameraActivity : BaseActivity(), CaptureInterface {

    /** The views of the screen's layout this class works with. */
    class CaptureViews(
        val root: View,
        val tvCancel: TextView,
        val tvFlip: TextView,
        val btnTakePicture: ImageButton,
        val viewFinder: PreviewView,
        val rlTakePicture: RelativeLayout
    )

    /**
     * This is the lens the camera opens with; the flip button then toggles between back and front
     * from it.
     */
    protected abstract val initialLensFacing: Int
    protected abstract val fileNamePrefix: String
    protected abstract val resultExtra: String
    /**
     * Called once in onCreate before setContentView; the root of the returned views becomes the
     * content view.
     */
    protected abstract fun inflateViews(): CaptureViews

    @Inject
    lateinit var repository: DataRepository

    @Inject
    lateinit var navigation: FragmentNavigation

    @Inject
    lateinit var appUtils: AppUtils

    @Inject
    lateinit var preferences: SharedPrefs

    private lateinit var binding: CaptureViews
    private lateinit var presenter: CapturePresenter
    private var loadingDialog: LoadingDialog? = null
    /**
     * Replaced on every startCamera; it stays null until the provider future has resolved once.
     */
    private var imageCapture: ImageCapture? = null
    /**
     * onCreate overwrites this with initialLensFacing, so the default here never reaches the
     * camera.
     */
    private var lensFacing = CameraSelector.LENS_FACING_BACK

    /**
     * Registered as a field initializer because the launcher must exist before the activity
     * starts. A denial only shows a toast and leaves the screen without a preview.
     */
    private val cameraPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) startCamera() else onFailure(getString(com.ixranix.bimatri.R.string.no_camera_permission))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflateViews()
        lensFacing = initialLensFacing
        setContentView(binding.root)
        presenter = CapturePresenter(repository)
        presenter.initView(this)

        binding.tvCancel.setOnClickListener {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
        binding.tvFlip.setOnClickListener {
            // Toggles the lens and rebinds. startCamera unbinds everything first, so only the new
            // lens stays bound.
            lensFacing = if (lensFacing == CameraSelector.LENS_FACING_BACK) CameraSelector.LENS_FACING_FRONT
            else CameraSelector.LENS_FACING_BACK
            startCamera()
        }
        binding.btnTakePicture.setOnClickListener { takePicture() }

        // With the permission already held, the camera starts at once; otherwise the launcher's
        // callback starts it.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) startCamera()
        else cameraPermission.launch(Manifest.permission.CAMERA)
    }

    private fun startCamera() {
        val providerFuture = ProcessCameraProvider.getInstance(this)
        // The provider resolves asynchronously, and the listener runs on the main executor, so
        // binding happens on the main thread.
        providerFuture.addListener({
            try {
                val provider = providerFuture.get()
                val preview = Preview.Builder().build().also { it.setSurfaceProvider(binding.viewFinder.surfaceProvider) }
                imageCapture = ImageCapture.Builder().setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY).build()
                // Unbinding before binding makes a flip replace the earlier use cases instead of
                // adding a second set.
                provider.unbindAll()
                provider.bindToLifecycle(this, CameraSelector.Builder().requireLensFacing(lensFacing).build(), preview, imageCapture)
            } catch (e: Exception) {
                // Errors such as a missing lens with the required facing end here as a toast; an
                // exception without a message shows "null".
                onFailure(e.message.toString())
            }
        }, ContextCompat.getMainExecutor(this))
    }

    private fun takePicture() {
        val capture = imageCapture ?: return onFailure(getString(com.ixranix.bimatri.R.string.camera_not_ready))
        val values = ContentValues().apply {
            // Produces names such as "KTP_1700000000000.jpg": the subclass prefix plus the current
            // epoch milliseconds.
            put(MediaStore.MediaColumns.DISPLAY_NAME, fileNamePrefix + System.currentTimeMillis() + ".jpg")
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
        }
        val output = ImageCapture.OutputFileOptions.Builder(contentResolver, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values).build()
        // Both capture callbacks call hideLoading, so the shutter row returns after either
        // outcome.
        showLoading()
        capture.takePicture(output, ContextCompat.getMainExecutor(this), object : ImageCapture.OnImageSavedCallback {
            override fun onImageSaved(result: ImageCapture.OutputFileResults) {
                hideLoading()
                // Without a saved Uri the screen stays open with a toast instead of returning a
                // result.
                val uri = result.savedUri ?: return onFailure(getString(com.ixranix.bimatri.R.string.camera_not_ready))
                setResult(Activity.RESULT_OK, Intent().putExtra(resultExtra, uri))
                finish()
            }

            override fun onError(exception: ImageCaptureException) {
                hideLoading()
                onFailure(exception.message.toString())
            }
        })
    }

    override fun showLoading() {
        binding.rlTakePicture.visibility = View.GONE
        // Each call creates a new dialog; only the latest one is kept for hideLoading to dismiss.
        loadingDialog = LoadingDialog(this).also { it.show() }
    }

    override fun hideLoading() {
        binding.rlTakePicture.visibility = View.VISIBLE
        loadingDialog?.dismiss()
    }

    override fun onFailure(msg: String) {
        // Every failure path only toasts; the screen stays open so the user can retry or cancel.
        appUtils.showShortToast(msg, this)
    }
}
