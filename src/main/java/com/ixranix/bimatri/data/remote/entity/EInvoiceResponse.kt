/*
 * Wraps a code, message, boolean status and optional invoice data together.
 */
package com.ixranix.bimatri.data.remote.entity

data class EInvoiceResponse(
    val code: String?,
    val `data`: InvoiceData?,
    val message: String?,
    val status: Boolean?
)
