/*
 * Decides how onboarding starts for a payment by reading the stored pay id from
 * SDKImplementation.getPayId and comparing it with the shared PaymentLib.phone. With no stored id,
 * onboarding starts at once. With a different id, stored data and token are cleared first. With a
 * matching id, checkDevice runs, and its result sets PaymentLib.needReRegistration before
 * onboarding starts.
 */
package com.quarilor.umps.paymentlib

import android.content.Context
import com.quarilor.umps.pspsdk.accountSetup.SDKImplementation
import com.quarilor.umps.pspsdk.accountSetup.SdkListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * message is read only when onboarding starts. Inside the launched coroutines, that
 * happens after dispatch, so later writes are seen.
 */
internal fun startPaymentBlock(context: Context, message: String) {
    PaymentLib.rtpImplementation = SDKImplementation()
    PaymentLib.registrationOnly = false
    val payId = SDKImplementation().getPayId(context, object : SdkListener {
        override fun onResultSuccess(
            response: String?,
            message1: String?,
            body: String?,
            transactionId: String?
        ) {
        }

        override fun onResultFailure(
            securityApiId: String?,
            responseCode: String?,
            message: String?,
            transactionId: String?
        ) {
        }
    })
    // A null result and null data are handled the same way, and the return keeps execution from
    // reaching the comparison below.
    if (payId == null || payId.data == null) {
        CoroutineScope(Dispatchers.Main).launch {
            PaymentLib.startOnBoardingActivity(message, context)
        }
        return
    }
    // Data and then token are cleared before onboarding, so onboarding starts with nothing stored
    // for the earlier pay id.
    if (payId.data != PaymentLib.phone) {
        CoroutineScope(Dispatchers.Main).launch {
            SDKImplementation().clearData(context)
            SDKImplementation().clearToken(context)
            PaymentLib.startOnBoardingActivity(message, context)
        }
    } else {
        SDKImplementation().checkDevice(
            context,
            payId.data ?: "Emptydata in paymentLib checkDevice", object : SdkListener {
                override fun onResultSuccess(
                    securityApiId: String?,
                    responseMessage: String?,
                    code: String?,
                    transactionDetails: String?
                ) {
                    "checkDevice" + code + " " + transactionDetails + " " + securityApiId + " " + responseMessage
                    // The flag is written before onboarding is started, so it is already set when
                    // onboarding begins; here onboarding starts directly in the callback, not
                    // through a Main-dispatcher coroutine.
                    PaymentLib.needReRegistration = false
                    PaymentLib.startOnBoardingActivity(message, context)
                }

                override fun onResultFailure(
                    securityApiId: String?,
                    responseMessage: String?,
                    code: String?,
                    transactionDetails: String?
                ) {
                    "checkDevice" + code + " " + transactionDetails + " " + securityApiId + " " + responseMessage
                    // A failed device check marks re-registration as needed, then clears data and
                    // token before starting onboarding, the same order as the mismatch branch.
                    PaymentLib.needReRegistration = true
                    CoroutineScope(Dispatchers.Main).launch {
                        SDKImplementation().clearData(context)
                        SDKImplementation().clearToken(context)
                        PaymentLib.startOnBoardingActivity(message, context)
                    }
                }
            })
    }
}
