/*
 * Reads a QR code, either live from the camera through CodeScanner or from a gallery image decoded
 * with ZXing, and sends its text to QrisPresenter.inquiryQris with a fresh random trade id, the
 * access token and the phone number. The presenter answers through the RenvaroView.QrisInquiry
 * callbacks: success opens QRisInputActivity with the response body, and failure shows a toast.
 * The rlLoading overlay is shown before each request and hidden on either answer. codeScanner is
 * created in onCreate, so onResume and onPause rely on onCreate having run first.
 */
package renvaro.sdk.lib.ui.activity.qris

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.view.View
import android.widget.Toast
import androidx.annotation.Keep
import com.google.zxing.BinaryBitmap
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import renvaro.sdk.lib.base.BaseActivity
import renvaro.sdk.lib.databinding.FragmentScanQrcodeZbarBinding
import renvaro.sdk.lib.interface_.RenvaroView
import renvaro.sdk.lib.model.request.qris.InquiryRequestQR
import renvaro.sdk.lib.model.response.qris.QrisInquiryResponse
import renvaro.sdk.lib.presenter.qris.QrisPresenter
import renvaro.sdk.lib.util.BitmapLuminanceSource
import renvaro.sdk.lib.webview.model.response.SecResponseModel
import renvaro.sdk.lib.widget.qr.AutoFocusMode
import renvaro.sdk.lib.widget.qr.CodeScanner
import renvaro.sdk.lib.widget.qr.DecodeCallback
import renvaro.sdk.lib.widget.qr.ErrorCallback
import renvaro.sdk.lib.widget.qr.ScanMode
import java.io.FileNotFoundException
import java.io.Serializable
import java.util.UUID
import retrofit2.Response

@Keep
class QRisScanQRCodeActivity : BaseActivity(), RenvaroView.QrisInquiry {


    /**
     * Set in onCreate. The loading, flash, gallery and scanner views are all reached through it.
     */
    private lateinit var binding: FragmentScanQrcodeZbarBinding


    private lateinit var codeScanner: CodeScanner
    /**
     * Passes this activity as the view, so inquiry results come back to onInquirySuccess or
     * onInquiryFailed.
     */
    val presenter = QrisPresenter(this)


    /**
     * Decodes one picked image and, if a QR code is found, starts the same inquiry as the camera
     * path. Any failure, whether the image can't be loaded or no QR code is found, lands in the
     * catch, which shows a toast and logs the message instead of sending a request.
     */
    private fun decodeQRCode(imageUri: Uri) {
        val contentResolver = contentResolver
        try {
            val imageBitmap = MediaStore.Images.Media.getBitmap(contentResolver, imageUri)
            // The image is scaled to exactly 400x400 whatever its shape, so a 1200x800 photo is
            // squeezed by 1/3 horizontally and 1/2 vertically.
            val resizedBitmap = resizeBitmap(imageBitmap, 400, 400)

            val source = BitmapLuminanceSource(resizedBitmap)
            val binarizer = HybridBinarizer(source)
            val binaryBitmap = BinaryBitmap(binarizer)
            val qrCodeReader = QRCodeReader()
            val result = qrCodeReader.decode(binaryBitmap)
            val qrText = result.text

            // Each request gets a new random id, so decoding the same image twice yields two
            // different trade ids.
            val channelTradeId = UUID.randomUUID()
            // The overlay is shown before the request so it stays up until a callback calls
            // onLoading(false).
            onLoading(true)
            presenter.inquiryQris(
                this@QRisScanQRCodeActivity,
                InquiryRequestQR("test", channelTradeId.toString(), qrText),
                getAccessToken(),
                getPhoneNumber()
            )

        } catch (e: Exception) {
            setToast("QR Tidak Terbaca")
            setLog(e.message.toString())
        }
    }

    private fun dismissProgressDialog() {
        binding.rlLoading.visibility = View.GONE
    }


    /**
     * Scales each axis on its own through a Matrix. Aspect ratio is not kept, and the source
     * bitmap is left unchanged.
     */
    private fun resizeBitmap(bitmap: Bitmap, targetWidth: Int, targetHeight: Int): Bitmap {
        val width = bitmap.width
        val height = bitmap.height
        val scaleWidth = targetWidth.toFloat() / width
        val scaleHeight = targetHeight.toFloat() / height
        val matrix = Matrix()
        matrix.postScale(scaleWidth, scaleHeight)
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false)
    }


    private fun showProgressDialog() {
        binding.rlLoading.visibility = View.VISIBLE
    }


    private fun switchFlashLight(status: Boolean) {
        codeScanner.isFlashEnabled = status;
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1313 is the request code used when QRisInputActivity is started from onInquirySuccess.
        // An "on_back" extra in its OK result closes this screen too.
        if (requestCode == 1313 && resultCode == RESULT_OK) {
            if (data != null && data.hasExtra("on_back")) {
                onBackSuccess()
            }
        } else if (requestCode == 1213 && resultCode == RESULT_OK) {
            if (data == null) {
                return
            }
            val pictureUri = data.data
            try {
                pictureUri?.let { decodeQRCode(it) }
            } catch (e: FileNotFoundException) {
                "can not open file$pictureUri"

            }
        }
    }


    @Deprecated("Deprecated in Java")
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // Back, including the header back button, always goes through onBackSuccess and does not
        // call super.
        onBackSuccess()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentScanQrcodeZbarBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTracking("open_qris_page")

        binding.ivLeftButton.setOnClickListener {
            onBackPressed()
        }

        val formats = CodeScanner.ALL_FORMATS

        val scannerView = binding.scannerView

        // Settings are applied right after construction and before onResume first calls
        // startPreview.
        codeScanner = CodeScanner(this, scannerView)
        codeScanner.camera = -1
        codeScanner.setFormats(CodeScanner.ALL_FORMATS)
        codeScanner.autoFocusMode = AutoFocusMode.SAFE
        // After a decode in SINGLE mode, tapping the scanner view calls startPreview again to scan
        // another code.
        codeScanner.scanMode = ScanMode.SINGLE
        codeScanner.isAutoFocusEnabled = true
        codeScanner.isFlashEnabled = false

        // The callback may arrive off the main thread, so the overlay and request are moved onto
        // the UI thread.
        codeScanner.decodeCallback = DecodeCallback { result ->
            runOnUiThread {
                val channelTradeId = UUID.randomUUID()
                onLoading(true)
                presenter.inquiryQris(
                    this@QRisScanQRCodeActivity,
                    InquiryRequestQR("test", channelTradeId.toString(), result.text),
                    getAccessToken(),
                    getPhoneNumber()
                )
            }
        }

        codeScanner.errorCallback = ErrorCallback { error ->
            runOnUiThread {
                Toast.makeText(
                    this@QRisScanQRCodeActivity, "Camera initialization error: ${error.message}",
                    Toast.LENGTH_LONG
                ).show()
            }
        }

        binding.scannerView.setOnClickListener {
            codeScanner.startPreview()
        }

        // Two icons stand in for one toggle, and only one is visible at a time. Tapping imgFlashOn
        // turns the flash off and shows imgFlashOff, and the reverse holds for imgFlashOff.
        binding.imgFlashOn.setOnClickListener {
            binding.imgFlashOn.visibility = View.GONE
            binding.imgFlashOff.visibility = View.VISIBLE
            switchFlashLight(false)
        }

        binding.imgFlashOff.setOnClickListener {
            binding.imgFlashOff.visibility = View.GONE
            binding.imgFlashOn.visibility = View.VISIBLE
            switchFlashLight(true)
        }

        binding.llGallery.setOnClickListener {
            val intent = Intent(Intent.ACTION_PICK)
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")

            startActivityForResult(intent, 1213)

        }
    }

    /**
     * Showing is immediate, but hiding waits 500 ms. A later onLoading(true) within that window
     * can still be undone by the pending hide.
     */
    override fun onLoading(isLoading: Boolean) {
        if (isLoading) {
            showProgressDialog()
        } else {
            Handler().postDelayed({
                dismissProgressDialog()
            }, 500)
        }
    }

    override fun onGenerateKeySuccess(response: Response<SecResponseModel>) {

    }

    override fun onGenerateClientTokenSuccess(token: String?, expired: Boolean) {

    }

    override fun onGenerateClientTokenFailed(message: String?, code: Int?) {

    }

    override fun onInquirySuccess(response: Response<QrisInquiryResponse>) {
        onLoading(false)
        // Starts QRisInputActivity 100 ms after the hide is queued. The response body is passed as
        // a Serializable under "QRIS_INQUIRY" and may be null.
        Handler().postDelayed({
            val intent = Intent(this@QRisScanQRCodeActivity, QRisInputActivity::class.java)
            intent.putExtra("QRIS_INQUIRY", response.body() as Serializable?)
            startActivityForResult(intent, 1313)

        }, 100)
    }

    override fun onInquiryFailed(command: String) {
        onLoading(false)
        // An empty message from the presenter falls back to a generic text so the toast is never
        // blank.
        Toast.makeText(this@QRisScanQRCodeActivity, command.ifEmpty { "Internal Server Error" }, Toast.LENGTH_SHORT)
            .show()
    }

    override fun onPause() {
        // Scanner resources are released before super.onPause and brought back by startPreview in
        // onResume.
        codeScanner.releaseResources()
        super.onPause()


    }


    override fun onResume() {
        super.onResume()
        codeScanner.startPreview()
    }
}
