package com.quarilor.umps.paymentlib

import android.content.Context
import com.quarilor.umps.pspsdk.accountSetup.SDKImplementation
import com.quarilor.umps.pspsdk.accountSetup.SdkListener

fun PaymentLib.Companion.startRtpPrimarySourceBlock(
    bicCode: String,
    context: Context,
    amount: Double,
    orderId: String,
    listener: SdkListener,
    savedAccountId:Long) {
    // "MPGNID" goes through the direct-debit flow, every other bank through dynamic payment
    if (bicCode == "MPGNID"){
        // Both the orderId argument and the companion's own orderId are passed, followed by the
        // fixed "DIRECT-DEBIT" mode.
        SDKImplementation().StartDirectPayment(context, amount.toBigDecimal().toPlainString(), orderId, this.orderId, email, remarks, Utils.getRtpCallback(env), merchantName, firstName.toString(), phone, listener, bicCode, "DIRECT-DEBIT", savedAccountId,isSavedCardInputValidationEnabled,cvv )

    }else{
        // Amount is sent in plain decimal notation, e.g. 50.0 becomes "50.0".
        SDKImplementation().dynamicCallPaymentOnly(context,bicCode, amount.toBigDecimal().toPlainString(), remarks, orderId, this.orderId, merchantName,savedAccountId,listener)
    }

}
