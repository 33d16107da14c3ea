/*
 * Scans a payment card with the back camera and hands its number and expiry back to the launching
 * activity as a result. CameraX passes each frame to TextAnalyzer on one background thread. The
 * analyzer rebuilds the frame as NV21, then as a JPEG-decoded Bitmap, and runs the Play Services
 * text recognizer on it. processTextResults checks the recognized blocks against the card-number
 * and expiry patterns; on a number match it cancels the scan timer and finishes with RESULT_OK. If
 * the 9-second scan timer ends first, a CardBottomSheet appears and a 3-second timer then finishes
 * the activity with RESULT_CANCELED.
 */
package com.quarilor.umps.pspsdk.accountSetup

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.YuvImage
import android.os.Bundle
import android.os.CountDownTimer
import android.util.SparseArray
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.vision.Frame
import com.google.android.gms.vision.text.TextBlock
import com.google.android.gms.vision.text.TextRecognizer
import com.quarilor.umps.pspsdk.R
import java.io.ByteArrayOutputStream
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class CardScannerActivity : AppCompatActivity() {
    /**
     * Runs every analyze() call and, in onDestroy, the queued recognizer release; it is assigned
     * at the end of onCreate.
     */
    private lateinit var cameraExecutor: ExecutorService
    /**
     * Set when startCamera's listener builds the analyzer, so it stays null if the camera never
     * starts and onDestroy then has nothing to release.
     */
    private var textAnalyzer: TextAnalyzer? = null
    /**
     * Cancelled from the analyzer thread on a card match, so its onFinish, with the bottom sheet
     * and close timer, does not run after a successful scan.
     */
    var timerScanning: CountDownTimer? = null
    /**
     * Incremented on each one-second tick of the scan timer.
     */
    private var counterTimer = 0
    private var closeCounterTimer = 0

    // Define regex patterns for credit card details
    val cardNumberRegex =
        Regex("\\b(\\d{4}\\s?){4}\\b") // Matches 16-digit card numbers (with/without spaces)
    val nameRegex = Regex("[A-Z\\s]+") // Matches names (all uppercase letters and spaces)
    /**
     * Letters must sit directly before the date, as in "THRU12/27". A bare "12/27" or "THRU 12/27"
     * does not match, and the returned expiry is then empty.
     */
    val expiryRegex =
        Regex("[A-Za-z]+\\d{2}/\\d{2}") // Matches words containing the "MM/YY" pattern

    companion object{
        // Matched again in onRequestPermissionsResult to recognise the answer to this activity's
        // camera request.
        private const val CAMERA_PERMISSION_REQUEST_CODE = 100
         var CARD_NUMBER  = ""
         var NAME = ""
         var EXPIRY  = ""
    }
    /**
     * The scan timer starts before the permission check, so the 9-second window also runs while
     * the permission dialog is open.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_card_scanner)

        startScanningTimer()
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                arrayOf(Manifest.permission.CAMERA), CAMERA_PERMISSION_REQUEST_CODE)
        } else {
            startCamera()
        }

        // startCamera() is called above, but cameraExecutor is still ready before it is used: the
        // provider listener is posted to the main executor and only runs after onCreate returns.
        cameraExecutor = Executors.newSingleThreadExecutor()
    }

    /**
     * Gets the process camera provider asynchronously, then on the main thread binds a preview
     * into viewFinder and the text analyzer to the back camera for this activity's lifecycle.
     */
    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)

        cameraProviderFuture.addListener(Runnable {
            val cameraProvider = cameraProviderFuture.get()

            val preview = Preview.Builder()
                .build().also {
                    it.setSurfaceProvider(findViewById<PreviewView>(R.id.viewFinder).surfaceProvider)
                }

            val imageAnalyzer = ImageAnalysis.Builder()
                .build()
                .also {
                    // The new analyzer is also stored in textAnalyzer so that onDestroy can
                    // release its recognizer.
                    it.setAnalyzer(cameraExecutor, TextAnalyzer().also { analyzer -> textAnalyzer = analyzer })
                }

            val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

            try {
                // Clears any use cases bound earlier to the provider before the preview and
                // analyzer are bound.
                cameraProvider.unbindAll()
                cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageAnalyzer)
            } catch (e: Exception) {
                // A binding failure only shows a toast; the activity stays open and the scan timer
                // keeps running.
                Toast.makeText(this, "Error starting camera: ${e.message}", Toast.LENGTH_SHORT).show()
            }
        }, ContextCompat.getMainExecutor(this))
    }

    /**
     * Declared inner so it can reach applicationContext and the activity's processTextResults.
     * Each startCamera call creates a new instance with its own recognizer.
     */
    inner class TextAnalyzer : ImageAnalysis.Analyzer {
        private val textRecognizer = TextRecognizer.Builder(applicationContext).build()

        /**
         * onDestroy queues this call on cameraExecutor, so it runs after any analyze() already
         * waiting there.
         */
        fun release() {
            textRecognizer.release()
        }

        /**
         * Frames reach the recognizer only once it reports operational; any other frame is skipped
         * but still closed.
         */
        override fun analyze(imageProxy: ImageProxy) {
            val bitmap = imageProxyToBitmap(imageProxy)
            val frame = Frame.Builder().setBitmap(bitmap).build()

            if (textRecognizer.isOperational) {
                val textBlocks = textRecognizer.detect(frame)
                processTextResults(textBlocks)
            }

            // CameraX delivers the next frame only after this close, which follows
            // processTextResults, so later frames wait for that call to return.
            imageProxy.close()
        }

        /**
         * Uses an in-memory JPEG at quality 100 because YuvImage can only compress to JPEG;
         * BitmapFactory then decodes it into the Bitmap the vision Frame accepts.
         */
        private fun imageProxyToBitmap(imageProxy: ImageProxy): Bitmap {
            val bytes = yuv420ToNv21(imageProxy)
            val yuvImage = YuvImage(bytes, ImageFormat.NV21, imageProxy.width, imageProxy.height, null)
            val out = ByteArrayOutputStream()
            yuvImage.compressToJpeg(Rect(0, 0, imageProxy.width, imageProxy.height), 100, out)
            val imageBytes = out.toByteArray()
            return BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
        }

        private fun yuv420ToNv21(imageProxy: ImageProxy): ByteArray {
            val width = imageProxy.width
            val height = imageProxy.height
            // NV21 holds full-size luma followed by quarter-size interleaved chroma. For 640x480
            // that is 307200 + 153600 = 460800 bytes.
            val nv21 = ByteArray(width * height * 3 / 2)
            val yPlane = imageProxy.planes[0]
            val uPlane = imageProxy.planes[1]
            val vPlane = imageProxy.planes[2]
            var pos = 0
            for (row in 0 until height) {
                for (col in 0 until width) {
                    // Addressing by rowStride and pixelStride skips any row padding or
                    // interleaving inside the plane, so only real pixels are copied.
                    nv21[pos++] = yPlane.buffer.get(row * yPlane.rowStride + col * yPlane.pixelStride)
                }
            }
            // Chroma is half size in each direction, and NV21 stores it as V then U per pair; for
            // 640x480 this writes 320x240 pairs.
            for (row in 0 until height / 2) {
                for (col in 0 until width / 2) {
                    nv21[pos++] = vPlane.buffer.get(row * vPlane.rowStride + col * vPlane.pixelStride)
                    nv21[pos++] = uPlane.buffer.get(row * uPlane.rowStride + col * uPlane.pixelStride)
                }
            }
            return nv21
        }
    }

    // Function to process text results and extract only needed data
    private fun processTextResults(textBlocks: SparseArray<TextBlock>) {

        // Passes over the same blocks again and again until a card number is found or 8000 ms have
        // passed.
        val startTime = System.currentTimeMillis()
        val timeout = 2* 4000L // 8 seconds timeout
        var cardNumber: String? = null
        while (System.currentTimeMillis() - startTime < timeout && cardNumber == null) {

                // Iterate over each text block
                for (i in 0 until textBlocks.size()) {
                    val block = textBlocks.valueAt(i)
                    val fullString = block.value.trimIndent()
                    // Extract the first 16-digit card number
                    val cardNumberMatch = cardNumberRegex.find(fullString)?.value?.replace("\\s".toRegex(), "")
                    val nameMatch = nameRegex.find(fullString)?.value?.trim()
                    // ?.value.toString() turns a missing match into the text "null". That text has
                    // no slash, so expiry stays empty in that case.
                    val expiryMatch = expiryRegex.find(fullString)?.value.toString()

                    // Keeps the longest number seen. After spaces are removed every match is 16
                    // digits, so the first match stays.
                    if (cardNumberMatch != null && (cardNumber == null || cardNumberMatch.length > cardNumber.length)) {
                        cardNumber = cardNumberMatch
                    }

                    // A match in any block produces the result with that block's own expiry; the
                    // outer loop then stops after the current pass because cardNumber is set.
                    if (cardNumberMatch != null) {
                        var expiry = ""
                        // Check if expiryMatch contains a / (slash)
                        if (expiryMatch.contains("/")) {
                            // Extract the MM/YY part
                            val digitMatch = Regex("\\d{2}/\\d{2}").find(expiryMatch)?.value
                            // Example: expiryMatch "VALID12/27" gives "12/27".
                            expiry = digitMatch.toString()

                        }

                        if(timerScanning != null) {
                            // Stops the 9-second window, so CardBottomSheet and the close timer do
                            // not start after a match.
                            timerScanning!!.cancel()
                        }
                        val resultIntent = Intent()
                        resultIntent.putExtra("cardNumber", cardNumberMatch)
                        resultIntent.putExtra("expiryDate", expiry)
                        setResult(RESULT_OK, resultIntent)
                        finish()

                    }
                }

        }



    }

    /**
     * An empty grantResults, as happens when the request is interrupted, is treated as a denial.
     * The scan timer keeps running in both cases, so the bottom sheet still appears after 9 s.
     */
    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startCamera()
            } else {
                Toast.makeText(this, "Camera permission denied. Please grant the permission to use the camera.", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the timer keeps onFinish from showing the bottom sheet on a destroyed
        // activity.
        timerScanning?.cancel()
        // The release is queued on the analyzer thread rather than run here, so it cannot overlap
        // an analyze() in progress.
        textAnalyzer?.let { analyzer -> cameraExecutor.execute { analyzer.release() } }
        // shutdown() still runs the queued release but accepts no new tasks.
        cameraExecutor.shutdown()
    }

    fun startScanningTimer() {
        // 9000 ms window with one-second ticks; if it ends, the sheet is shown and the activity
        // finishes about 3 s later.
        timerScanning = object : CountDownTimer(9000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                counterTimer++
            }

            override fun onFinish() {

                val bottomsheet = CardBottomSheet()
                // Started before show(), so the screen still closes if showing the sheet throws,
                // for example after instance state has been saved.
                closeScreenTimer()
                try {

                    bottomsheet.show(
                        supportFragmentManager,
                        "CardBottomSheet"
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }

        timerScanning?.start()
    }



    fun closeScreenTimer() {
        object : CountDownTimer(3_000, 1_000) {
            override fun onTick(millisUntilFinished: Long) {
                closeCounterTimer++
            }

            override fun onFinish() {
                try {

                    // Finishing with RESULT_CANCELED and no data is how a timed-out scan reaches
                    // the caller.
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                } catch (e: Exception) {
                    e.printStackTrace()

                }
            }
        }.start()
    }
}
