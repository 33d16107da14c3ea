/*
 * Immutable record of one points transaction that keeps every field, including dates, amounts and
 * points, as a plain string.
 */
package com.selvifen.modules.rewards.model

/**
 * As a data class, equality and hashing compare all thirteen fields.
 */
data class IMPoinTransaction(
    val category: String,
    val date: String,
    val expirydate: String,
    val productcategory: String,
    val productid: String,
    val productname: String,
    val producttype: String,
    val time: String,
    val transactionamount: String,
    val transactioncategory: String,
    val transactiondate: String,
    val transactionpoints: String,
    val transactiontype: String
)
