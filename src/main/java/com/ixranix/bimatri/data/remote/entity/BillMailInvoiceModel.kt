package com.ixranix.bimatri.data.remote.entity

/** Request to send an invoice by e-mail again. */
data class BillMailInvoiceModel(
    val email: String?,
    val invoiceDate: String?,
    val msisdn: String?,
    val mobileSerialNumber: String?,
    val secretkey: String?,
    val language: Int?,
    val subscriptionType: String?,
    val callPlan: String?
)
