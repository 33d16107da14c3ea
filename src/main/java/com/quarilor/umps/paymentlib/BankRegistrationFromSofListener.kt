/*
 * Reacts to the result of an SDK account-setup call made from the sources-of-funds flow. Success
 * puts a new SDKImplementation into PaymentLib's shared rtpImplementation and opens
 * BankListActivity with isFromSOF true and forCard false. Failure goes to the host's
 * paymentListener with PaymentLib's current paymentId and orderId, and detail and payload are
 * dropped.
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

class BankRegistrationFromSofListener(val context: Context) : SdkListener {
    override fun onResultSuccess(
        message: String?,
        code: String?,
        detail: String?,
        payload: String?
    ) {
        rtpImplementation = SDKImplementation()

        val intent = Intent(context, BankListActivity::class.java)
        // isFromSOF true is what sets this listener apart from BankRegistrationListener, whose
        // success path is otherwise the same.
        intent.putExtra("isFromSOF", true)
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
