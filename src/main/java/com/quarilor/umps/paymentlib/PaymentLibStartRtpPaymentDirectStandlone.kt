package com.quarilor.umps.paymentlib

import android.content.Context
import com.quarilor.umps.pspsdk.accountSetup.SDKImplementation
import com.quarilor.umps.pspsdk.accountSetup.SdkListener

fun PaymentLib.Companion.startRtpDirectStandaloneBlock(context: Context, bicCode: String,
                                            amount: Double, listener: SdkListener
){
    // Amount is sent as its Double text, e.g. 10000.0 becomes "10000.0"; other values come from
    // the companion.
    SDKImplementation().dynamicCallPaymentAndBinding(context,bicCode, amount.toString(), remarks, paymentId,orderId, merchantName,listener)
}
