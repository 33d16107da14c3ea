/*
 * Nullable invoice list with non-null top text, bottom text and icon URL.
 */
package com.ixranix.bimatri.data.remote.entity

data class InvoiceResponse(
    val invoices: List<InvoiceModel>?,
    val invoiceTextBottom: String,
    val invoiceTextTop: String,
    val invoiceIconURL: String
)
