package com.selvifen.controls

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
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
}
