package com.quarilor.umps.paymentlib

import android.content.Context
import com.quarilor.umps.pspsdk.accountSetup.SDKImplementation
import com.quarilor.umps.pspsdk.accountSetup.SdkListener

internal fun startDirectCardPaymentBlock(
    context: Context,
    amount: Double,
    bankName: String,
    bankLogo: String,
    orderId: String,
    listener: SdkListener
) {
    val payment = SDKImplementation()

    // The amount is sent in plain decimal notation, so 1500.0 is sent as "1500.0". The callback URL
    // depends on PaymentLib.env, and the outcome is delivered only through the listener.
    payment.cardTokenizationAndPaymentBankName(
        context, amount.toBigDecimal().toPlainString(),
        PaymentLib.merchantId, PaymentLib.appId,
        PaymentLib.remarks, Utils.getRtpCallback(PaymentLib.env),
        PaymentLib.firstName, orderId, PaymentLib.orderId,
        "MPGNID", bankName,
        PaymentLib.merchantName, PaymentLib.phone,
        bankLogo, listener
    )
}
