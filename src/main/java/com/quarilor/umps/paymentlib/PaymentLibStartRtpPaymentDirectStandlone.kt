package com.quarilor.umps.paymentlib

import android.content.Context
import com.quarilor.umps.pspsdk.accountSetup.SDKImplementation
import com.quarilor.umps.pspsdk.accountSetup.SdkListener

fun PaymentLib.Companion.startRtpDirectStandaloneBlock(context: Context, bicCode: String,
                                            amount: Double, listener: SdkListener
){
    // Amount is sent in plain decimal notation, e.g. 10000.0 becomes "10000.0"; other values come
    // from the companion.
    SDKImplementation().dynamicCallPaymentAndBinding(context,bicCode, amount.toBigDecimal().toPlainString(), remarks, paymentId,orderId, merchantName,listener)
}
