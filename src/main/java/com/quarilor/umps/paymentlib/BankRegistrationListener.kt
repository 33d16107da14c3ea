/*
 * Handles the result of an SDK account-setup call for ordinary bank registration. Success stores a
 * new SDKImplementation in PaymentLib's shared rtpImplementation and opens BankListActivity with
 * both isFromSOF and forCard false. Failure is reported to the host's paymentListener with
 * PaymentLib's current paymentId and orderId.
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

class BankRegistrationListener(val context: Context) : SdkListener {
    override fun onResultSuccess(
        message: String?,
        code: String?,
        detail: String?,
        payload: String?
    ) {
        // The shared instance is replaced before the launch, so code that reads rtpImplementation
        // afterwards gets this new SDKImplementation and not an earlier one.
        rtpImplementation = SDKImplementation()

        val intent = Intent(context, BankListActivity::class.java)
        intent.putExtra("isFromSOF", false)
        intent.putExtra("forCard", false)
        ContextCompat.startActivity(context, intent, null)

    }

    override fun onResultFailure(
        message: String?,
        code: String?,
        detail: String?,
        payload: String?
    ) {
        // message is forwarded as is, and code with "400" substituted when null.
        paymentListener?.onResultFailure(
            message,
            code ?: "400",
            paymentId,
            orderId

        )
    }
}
