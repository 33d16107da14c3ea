/*
 * Holds a generic response envelope: status fields, message, error details and a string payload.
 */
package com.quarilor.umps.paymentlib.data.models

data class CommonResponse(
    val `data`: String,
    val errorDescription: Any,
    val httpStatus: String,
    val message: String,
    val status: String
)
