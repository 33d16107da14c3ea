/*
 * Java-serializable status result: httpStatus and status default to empty strings, while data,
 * message and errorDescription default to null.
 */
package com.quarilor.umps.paymentlib.data.models

import java.io.Serializable

data class TransactionStatusResponse(
    val data: Data? = null,
    val errorDescription: String? = null,
    val httpStatus: String = "",
    val message: String? = null,
    val status: String = "",
) : Serializable
