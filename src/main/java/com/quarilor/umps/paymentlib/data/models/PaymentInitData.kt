/*
 * Immutable value grouping a payment's amount, customer, URLs, references and options; only
 * customerDetails has no default, so callers must always pass it.
 */
package com.quarilor.umps.paymentlib.data.models

data class PaymentInitData(

    val amount: Double = 0.0,
    val customerDetails: CustomerDetails,
    val finishUrl: String = "",
    val paymentMethod: String? = null,
    val referenceId: String = "",
    val remarks: String = "",
    val isCollectPayment: Boolean =false,
    val paymentId:String? =null,
    val refSource: String? = "PARTNER"
)
