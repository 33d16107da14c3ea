/*
 * Wraps a debit result with status fields, which Gson maps from the named JSON keys.
 */
package com.quarilor.umps.paymentlib.data.models

import com.google.gson.annotations.SerializedName

/**
 * message and errorDescription are typed Any, so any JSON shape is accepted.
 */
data class DebitAllResponse(
    @SerializedName("data")
    val data: DebitResponse,
    @SerializedName("errorDescription")
    val errorDescription: Any,
    @SerializedName("httpStatus")
    val httpStatus: String,
    @SerializedName("message")
    val message: Any,
    @SerializedName("status")
    val status: String
)
