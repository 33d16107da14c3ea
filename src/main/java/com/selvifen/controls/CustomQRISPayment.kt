package com.selvifen.controls

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.selvifen.base.BaseActivity
import com.selvifen.datamodels.KeyValueData
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.imagemodule.ImageLoadCallback
import com.selvifen.modules.payment.model.PurchaseObject
import com.selvifen.modules.payment.viewmodel.PaymentViewModel
import com.selvifen.utils.AppUtils
import com.selvifen.utils.DialogUtils
import com.selvifen.utils.TraceUtils
import com.selvifen.modules.lifestyle.missionandrank.MissionDialogInterface
import com.ixranix.bimatri.databinding.PaymentQrisWaitingBinding

/**
 * The QRIS block of the payment waiting page (payment_qris_waiting). The purchase summary sheet
 * it opens (DialogUtils.showQrisPurchaseSummary) registers itself through setCallback, so
 * dialogDismiss closes that sheet, e.g. when the payment timer ends.
 */
class CustomQRISPayment @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    val mBinding: PaymentQrisWaitingBinding = PaymentQrisWaitingBinding.inflate(LayoutInflater.from(context), this, true)
    private var mCallback: MissionDialogInterface? = null

    fun setCallback(aCallback: MissionDialogInterface?) {
        mCallback = aCallback
    }

    fun dialogDismiss() {
        mCallback?.dismissDialog()
    }

    // the payment screen's view model, whose status checks settle the QRIS payment
    private var mPaymentViewModel: PaymentViewModel? = null

    fun paymentViewModel(aViewModel: PaymentViewModel) {
        mPaymentViewModel = aViewModel
    }

    /**
     * Shows the QRIS code of [aQrData] to scan, the amount to pay (a dynamic top-up's amount is its
     * packCode, as on the confirmation page), the payment note, the channel's logo and the summary
     * link, which opens the purchase summary sheet with [aSummary].
     */
    fun setPaymentQrisWaiting(
        aPurchase: PurchaseObject?, aSummary: ArrayList<KeyValueData>?, aQrData: String?,
        aInfoText: String?, aIcon: String, aDynamicTopUp: Boolean
    ) {
        mBinding.sflQrCode.visibility = View.GONE
        mBinding.sPowerByQrCode.visibility = View.GONE
        aPurchase?.let {
            val amount = if (aDynamicTopUp) it.packCode else it.tariff.toString()
            mBinding.tvQrisPurchaseAmount.text = AppUtils.getAmountWithConversion(amount, context)
        }
        mBinding.tvQrisDetail.text = aInfoText.orEmpty()
        mBinding.tvQrisDetail.visibility = if (aInfoText.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (!aQrData.isNullOrEmpty()) {
            try {
                mBinding.ivQRCode.setImageBitmap(qrBitmap(aQrData, QR_SIZE))
            } catch (e: Exception) {
                TraceUtils.logException(e)
            }
        }
        if (aIcon.isNotEmpty()) {
            AppImageUtils().loadImageResource(context, mBinding.ivPoweredByIcon, aIcon.replace(" ", "%20"), ImageLoadCallback())
        }
        mBinding.tvQrisPurchaseSummary.setOnClickListener {
            (context as? BaseActivity)?.let { activity ->
                DialogUtils.showQrisPurchaseSummary(activity, aSummary, null, aPurchase, this)
            }
        }
    }

    private fun qrBitmap(aData: String, aSize: Int): Bitmap {
        val matrix = QRCodeWriter().encode(aData, BarcodeFormat.QR_CODE, aSize, aSize)
        val bitmap = Bitmap.createBitmap(aSize, aSize, Bitmap.Config.RGB_565)
        for (x in 0 until aSize) for (y in 0 until aSize)
            bitmap.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
        return bitmap
    }

    private companion object {
        const val QR_SIZE = 512
    }
}
