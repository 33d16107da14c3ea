/*
 * Response envelope: status, message and code wrap a non-null InvoiceResponse payload.
 */
package com.ixranix.bimatri.data.remote.entity

class InvoiceResponseModel(
    val status: Boolean,
    val message: String,
    val code: Int,
    val data: InvoiceResponse
)
