/*
 * Decodes barcodes from a preview that uses the older Camera API. CodeScanner registers as the
 * surface callback of a CodeScannerView's SurfaceView. It opens the camera only once startPreview
 * has been asked for and the surface exists. Each preview frame then goes to a ZXing
 * MultiFormatReader. surfaceCreated replays a pending startPreview, while surfaceDestroyed and
 * releaseResources stop and free the camera. Results go to decodeCallback, and failures to open or
 * start the camera inside startPreview go to errorCallback.
 */
package renvaro.sdk.lib.widget.qr

import android.content.Context
import android.hardware.Camera
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.widget.FrameLayout
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer

enum class AutoFocusMode { SAFE, CONTINUOUS }

/** SINGLE stops decoding after the first result until startPreview; CONTINUOUS keeps decoding; PREVIEW never decodes. */
enum class ScanMode { SINGLE, CONTINUOUS, PREVIEW }

fun interface DecodeCallback { fun onDecoded(result: Result) }

fun interface ErrorCallback { fun onError(error: Throwable) }

/** Camera preview area of a CodeScanner. */
class CodeScannerView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    val surfaceView = SurfaceView(context).also { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) }
}

/** Decodes barcodes from the camera preview shown in a CodeScannerView. */
class CodeScanner(private val context: Context, private val view: CodeScannerView) : SurfaceHolder.Callback {
    /**
     * Holds CAMERA_BACK or CAMERA_FRONT. It is read only when open picks a device, so a change
     * applies after the camera is reopened.
     */
    var camera = CAMERA_BACK
    var autoFocusMode = AutoFocusMode.SAFE
    var scanMode = ScanMode.SINGLE
    var isAutoFocusEnabled = true
    var isFlashEnabled = false
        set(value) {
            field = value
            // Applies at once to an open camera by rewriting its parameters; otherwise open reads
            // the flag when it sets the camera up.
            device?.let { it.parameters = it.parameters.apply { flashMode = if (value) Camera.Parameters.FLASH_MODE_TORCH else Camera.Parameters.FLASH_MODE_OFF } }
        }
    var decodeCallback: DecodeCallback? = null
    var errorCallback: ErrorCallback? = null
    private val reader = MultiFormatReader()
    private var device: Camera? = null
    private var surfaceReady = false
    /**
     * Remembers a startPreview made before the surface existed, so surfaceCreated can finish it.
     */
    private var wanted = false
    /**
     * Checked on every frame and written by startPreview and decode; volatile, so whichever thread
     * delivers frames sees the latest value.
     */
    @Volatile private var decoding = false

    init {
        view.surfaceView.holder.addCallback(this)
    }

    fun setFormats(formats: List<BarcodeFormat>) {
        // Restricts later decodes to these formats; ALL_FORMATS allows every BarcodeFormat.
        reader.setHints(mapOf(DecodeHintType.POSSIBLE_FORMATS to formats))
    }

    fun startPreview() {
        wanted = true
        // Re-arms decoding, so in SINGLE mode another startPreview call resumes scanning after a
        // result.
        decoding = scanMode != ScanMode.PREVIEW
        if (!surfaceReady) return
        try {
            // Reuses an open camera. open assigns device right after Camera.open, so if a later
            // setup step throws, the camera can still be released.
            val cam = device ?: open()
            cam.startPreview()
        } catch (e: Exception) {
            errorCallback?.onError(e)
        }
    }

    fun releaseResources() {
        wanted = false
        device?.let { it.setPreviewCallback(null); it.stopPreview(); it.release() }
        device = null
    }

    private fun open(): Camera {
        val facing = if (camera == CAMERA_FRONT) Camera.CameraInfo.CAMERA_FACING_FRONT else Camera.CameraInfo.CAMERA_FACING_BACK
        val info = Camera.CameraInfo()
        // Takes the first camera facing the wanted way, falling back to id 0 when none matches,
        // for example a front request on a back-only device.
        val id = (0 until Camera.getNumberOfCameras()).firstOrNull { Camera.getCameraInfo(it, info); info.facing == facing } ?: 0
        val cam = Camera.open(id)
        device = cam
        // Rotates only what is displayed; the frames passed to decode keep the sensor's
        // orientation.
        cam.setDisplayOrientation(90)
        cam.setPreviewDisplay(view.surfaceView.holder)
        val params = cam.parameters
        if (isAutoFocusEnabled && params.supportedFocusModes?.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE) == true) {
            params.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
        }
        if (isFlashEnabled) params.flashMode = Camera.Parameters.FLASH_MODE_TORCH
        cam.parameters = params
        // Captured once, so every frame is decoded with the size in effect when the camera was set
        // up.
        val size = params.previewSize
        cam.setPreviewCallback { data, _ -> if (decoding) decode(data, size.width, size.height) }
        return cam
    }

    private fun decode(data: ByteArray, width: Int, height: Int) {
        val result = try {
            // Reads the whole frame as luminance: NV21 preview data begins with width × height Y
            // bytes, which PlanarYUVLuminanceSource uses.
            reader.decodeWithState(BinaryBitmap(HybridBinarizer(PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false))))
        } catch (e: Exception) {
            // A frame with no code, or any other decode error, is dropped quietly, and the next
            // frame tries again.
            return
        } finally {
            reader.reset()
        }
        // Switched off before the callback, so in SINGLE mode later frames are skipped until
        // startPreview.
        if (scanMode == ScanMode.SINGLE) decoding = false
        decodeCallback?.onDecoded(result)
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        surfaceReady = true
        if (wanted) startPreview()
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        surfaceReady = false
        // The camera is freed with its surface. wanted stays set, so a recreated surface reopens
        // the camera through surfaceCreated.
        device?.let { it.setPreviewCallback(null); it.stopPreview(); it.release() }
        device = null
    }

    companion object {
        /**
         * Not camera ids: open maps them to a facing and then looks up a matching id.
         */
        const val CAMERA_BACK = -1
        const val CAMERA_FRONT = -2
        @JvmField val ALL_FORMATS: List<BarcodeFormat> = BarcodeFormat.values().toList()
    }
}
