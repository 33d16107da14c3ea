/*
 * Handles an SDK account-setup result the same way as BankRegistrationListener, with the two
 * callbacks declared in the opposite order. Failure is forwarded to PaymentLib's paymentListener,
 * and success replaces the shared rtpImplementation and opens BankListActivity with isFromSOF and
 * forCard false.
 */
package com.quarilor.umps.paymentlib

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.quarilor.umps.paymentlib.PaymentLib.Companion.orderId
import com.quarilor.umps.paymentlib.PaymentLib.Companion.paymentId
import com.quarilor.umps.paymentlib.PaymentLib.Companion.paymentListener
import com.quarilor.umps.paymentlib.PaymentLib.Companion.rtpImplementation
import com.quarilor.umps.paymentlib.views.BankListActivity
import com.quarilor.umps.pspsdk.accountSetup.SDKImplementation
import com.quarilor.umps.pspsdk.accountSetup.SdkListener

class BankRegistrationSwappedListener(val context: Context) : SdkListener {
    override fun onResultFailure(
        message: String?,
        code: String?,
        detail: String?,
        payload: String?
    ) {
        // code falls back to "400" when the SDK gives none; paymentId and orderId are read from
        // PaymentLib's companion at the moment of failure.
        paymentListener?.onResultFailure(
            message,
            code ?: "400",
            paymentId,
            orderId

        )
    }

    override fun onResultSuccess(
        message: String?,
        code: String?,
        detail: String?,
        payload: String?
    ) {
        rtpImplementation = SDKImplementation()
        val intent = Intent(context, BankListActivity::class.java)
        intent.putExtra("isFromSOF", false)
        intent.putExtra("forCard", false)
        ContextCompat.startActivity(context, intent, null)
    }
}
