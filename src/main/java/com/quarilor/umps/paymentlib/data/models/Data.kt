/*
 * Carries a payment result and display texts, and implements Serializable so Java serialization
 * can write it.
 */
package com.quarilor.umps.paymentlib.data.models

import java.io.Serializable

data class Data(
    val orderId: String? = null,
    val paymentId: String = "",
    val paymentStatus: String = "",
    val transactionId: Any? = null,
    val amount: Double = 0.0,
    var headerText: String? = null,
    var buttonText: String? = null,
    var bodyText: String? = null
) : Serializable
