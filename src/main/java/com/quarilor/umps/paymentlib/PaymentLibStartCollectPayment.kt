/*
 * Starts a collect payment by reading the stored pay id from the value SDKImplementation.getPayId
 * returns, copying it into the shared PaymentLib.phone, and failing early through paymentListener
 * when nothing is stored. Otherwise it either fetches payment details for that id, or registers
 * through PaymentLib.startRegistration on API 22 and above and then fetches details with the pay
 * id the registration returns. PaymentLib.rtpImplementation and registrationOnly are reset first,
 * so the later PaymentLib calls run with registrationOnly set to false.
 */
package com.quarilor.umps.paymentlib

import android.content.Context
import android.os.Build
import com.quarilor.umps.paymentlib.listeners.PaymentListener
import com.quarilor.umps.pspsdk.accountSetup.SDKImplementation
import com.quarilor.umps.pspsdk.accountSetup.SdkListener

internal fun startCollectPaymentBlock(
    context: Context,
    paymentListener: PaymentListener,
    paymentId: String,
    firstName: String,
    lastName: String,
    countryCode: String
) {
    PaymentLib.rtpImplementation = SDKImplementation()
    PaymentLib.registrationOnly = false
    // The pay id comes from the return value, not the listener; both callbacks are empty, so this
    // call reports nothing to paymentListener.
    val result = SDKImplementation().getPayId(context, object : SdkListener {
        override fun onResultSuccess(responseCode: String?, responseMessage: String?, response: String?, savedData: String?) {

        }

        override fun onResultFailure(responseCode: String?, responseMessage: String?, response: String?, savedData: String?) {

        }
    })
    // A null result and null data both become the empty string, and the next check treats the
    // empty string as not registered.
    PaymentLib.phone = result?.data ?: ""
    if (PaymentLib.phone.isEmpty()) {
        // The arguments are the message, code "400", the caller's paymentId and the shared
        // PaymentLib.orderId; the return stops the flow, so no registration or detail fetch
        // follows.
        paymentListener.onResultFailure("Tara PayId not registered", "400", paymentId, PaymentLib.orderId)
        return
    }
    "startCollectPayment: $result"
    if (result?.data != null) {

        if (result.data != PaymentLib.phone) {
            // Registration starts only on API level 22 (LOLLIPOP_MR1) or higher; on lower levels
            // this branch does nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                PaymentLib.startRegistration(
                    context,
                    firstName,
                    lastName,
                    PaymentLib.phone,
                    countryCode,
                    object : PaymentListener {
                        override fun onResultSuccess(
                            responseCode: String?,
                            message: String?,
                            payId: String?
                        ) {
                            // A null payId from registration is passed on as an empty string.
                            PaymentLib.getPaymentDetails(payId ?: "", paymentId, context)
                        }

                        override fun onResultFailure(
                            code: String?,
                            message: String?,
                            payId: String?,
                            orderId: String?
                        ) {
                            // This failure carries the payId that registration reported and no
                            // order id, unlike the early failure above.
                            paymentListener.onResultFailure(
                                "Registration failed",
                                "400",
                                payId,
                                null
                            )
                        }
                    }
                )
            }
        } else {
            // When the stored id matches, details are fetched without registering again.
            PaymentLib.getPaymentDetails(result.data ?: "empty paymentId", paymentId, context)
        }
    } else {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            PaymentLib.startRegistration(
                context,
                firstName,
                lastName,
                PaymentLib.phone,
                countryCode,
                object : PaymentListener {
                    override fun onResultSuccess(
                        responseCode: String?,
                        message: String?,
                        payId: String?
                    ) {
                        // After registration succeeds, details are fetched with the new payId and
                        // the caller's paymentId.
                        PaymentLib.getPaymentDetails(payId ?: "", paymentId, context)
                    }

                    override fun onResultFailure(
                        code: String?,
                        message: String?,
                        payId: String?,
                        orderId: String?
                    ) {
                        paymentListener.onResultFailure("Registration failed", "400", payId, null)
                    }
                }
            )
        } else {
            paymentListener.onResultFailure(
                "SDK version is not supported",
                "400",
                paymentId,
                null
            )
        }
    }
}
