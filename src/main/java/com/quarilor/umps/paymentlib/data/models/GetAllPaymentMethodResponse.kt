/*
 * Response holding a list of payment methods alongside status, HTTP status and untyped message and
 * error fields.
 */
package com.quarilor.umps.paymentlib.data.models

import java.io.Serializable
import java.util.ArrayList

data class GetAllPaymentMethodResponse(
    val data: ArrayList<PaymentMethod>,
    val errorDescription: Any,
    val httpStatus: String,
    val message: Any,
    val status: String
) : Serializable
