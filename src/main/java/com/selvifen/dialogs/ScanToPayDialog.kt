/*
 * Expects setDataObject and setIDialogListener to be called before the dialog is shown.
 * onCreateView applies dialogSettings and inflates the binding. onViewCreated fills the card from
 * the stored request and posts saveCard after a fixed delay. saveCard then captures, stores, and
 * may share the card, reports to the callback at most once, and closes. The binding and the
 * request object are the state these steps share.
 */
package com.selvifen.dialogs

import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.text.HtmlCompat
import androidx.core.view.drawToBitmap
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.ScanToPayRequestObject
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.utils.QRUtils
import com.selvifen.utils.TraceUtils
import com.ixranix.bimatri.databinding.DialogScanToPayBinding

/**
 * Draws the scan-to-pay card (title, header logos, the QR code of aImage, accepted payment logos),
 * turns it into a picture in the device gallery and closes. A download request (the waiting page's
 * id 1) only saves it; any other request also shares the picture with shareMessage. The callback
 * gets onOK(aRequestId, the picture's uri) on success, onCancel(aRequestId, null) otherwise.
 */
class ScanToPayDialog : BaseBottomDialog() {

    /**
     * Set in onCreateView and read later by the delayed saveCard.
     */
    private lateinit var mBinding: DialogScanToPayBinding
    private var mCallbacks: IDialogCallbacks? = null
    private var mDataObject: ScanToPayRequestObject? = null

    fun setIDialogListener(aCallbacks: IDialogCallbacks?) {
        mCallbacks = aCallbacks
    }

    fun setDataObject(aDataObject: ScanToPayRequestObject) {
        mDataObject = aDataObject
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialogSettings()
        mBinding = DialogScanToPayBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a request, the dialog closes here and reports nothing to the callback.
        val data = mDataObject ?: return closeDialog()
        mBinding.tvTitle.text = data.aTitle
        addImages(mBinding.llHeaderImages, data.mHeaderImages)
        addImages(mBinding.llImages, data.mAcceptedModes)
        // 220dp in pixels is the size passed for the QR bitmap; at density 3 that is 660.
        val size = 220 * resources.displayMetrics.density
        mBinding.ivQRCode.setImageBitmap(QRUtils().getQrAsBitmap(data.aImage, size))
        // The logos load asynchronously; the card is captured once they had time to show.
        view.postDelayed({ saveCard(data) }, CAPTURE_DELAY_MS)
    }

    private fun addImages(layout: LinearLayout, urls: Array<String>) {
        val height = (24 * resources.displayMetrics.density).toInt()
        // Blank urls are skipped. Each logo is 24dp high, and adjustViewBounds lets its width
        // follow the image's aspect ratio.
        urls.filter { it.isNotBlank() }.forEach { url ->
            val image = AppCompatImageView(requireContext())
            image.adjustViewBounds = true
            layout.addView(image, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height))
            AppImageUtils().loadImageResource(requireContext(), image, url, null)
        }
    }

    private fun saveCard(data: ScanToPayRequestObject) {
        // The delayed run can arrive after the dialog has left its activity, when requireContext
        // would throw.
        if (!isAdded) return
        val uri = try {
            // Captures the card layout once it has a size, or else the whole root. drawToBitmap
            // throws on a view that is not laid out, and the catch below handles that.
            val bitmap = mBinding.llScanToPay.takeIf { it.width > 0 && it.height > 0 }?.drawToBitmap()
                ?: mBinding.root.drawToBitmap()
            // insertImage returns the new image's content uri as a string, or null if it could not
            // be stored.
            MediaStore.Images.Media.insertImage(requireContext().contentResolver, bitmap, data.aTitle, data.aTitle)
        } catch (e: Exception) {
            TraceUtils.logException(e)
            null
        }
        // Both a null uri and an exception end here with onCancel and no picture.
        if (uri == null) {
            mCallbacks?.onCancel(data.aRequestId, null)
            closeDialog()
            return
        }
        if (data.aRequestId != DOWNLOAD_REQUEST) {
            // The stored uri string is parsed back, and shareMessage is turned from HTML into
            // plain text. The read grant lets the chosen app open the image.
            val share = Intent(Intent.ACTION_SEND)
                .setType("image/*")
                .putExtra(Intent.EXTRA_STREAM, android.net.Uri.parse(uri))
                .putExtra(Intent.EXTRA_TEXT, HtmlCompat.fromHtml(data.shareMessage, HtmlCompat.FROM_HTML_MODE_LEGACY).toString())
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // A chooser failure is only logged. The picture is already saved, so the callback
            // still gets onOK.
            try {
                startActivity(Intent.createChooser(share, data.aTitle))
            } catch (e: Exception) {
                TraceUtils.logException(e)
            }
        }
        mCallbacks?.onOK(data.aRequestId, uri)
        closeDialog()
    }

    companion object {
        /**
         * A request id equal to this only saves the picture; any other id shares it too.
         */
        private const val DOWNLOAD_REQUEST = 1
        /**
         * How long the logos get to load before the card is captured.
         */
        private const val CAPTURE_DELAY_MS = 800L

        /**
         * Returns a bare dialog. The request must still be given through setDataObject.
         */
        @JvmStatic
        fun newInstance(): ScanToPayDialog = ScanToPayDialog()
    }
}
