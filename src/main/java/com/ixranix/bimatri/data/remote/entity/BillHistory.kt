package com.ixranix.bimatri.data.remote.entity

/** One paid bill in the history list. */
data class BillHistory(
    val orderId: String? = null,
    val status: String? = null,
    val operator: String? = null,
    val operatorLogoUrl: String? = null,
    val product: String? = null,
    val transactionDate: String? = null,
    val totalPayment: String? = null
)
