/*
 * Gson fills this error reply from the four annotated keys; httpStatus arrives as text, not an
 * Int.
 */
package com.quarilor.umps.paymentlib.data.models

import com.google.gson.annotations.SerializedName

data class ErrorResponse(
    @SerializedName("errorDescription") val errorDescription: String?,
    @SerializedName("httpStatus") val httpStatus: String,
    @SerializedName("message") val message: String?,
    @SerializedName("status") val status: String
)
