/*
 * One invoice entry from InvoiceResponse.invoices; all fields are nullable strings and only msisdn
 * is reassignable.
 */
package com.ixranix.bimatri.data.remote.entity

data class InvoiceModel(
    val acceptanceDate: String?,
    val serviceFee: String?,
    val total: String?,
    val serialNumber: String?,
    val pulsa: String?,
    val vat: String?,
    var msisdn: String?,
    val transactionId: String?,
    val productDetails: String?,
    val lowBalanceType: String?,
)
