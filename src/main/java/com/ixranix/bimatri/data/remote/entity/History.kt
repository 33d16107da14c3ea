/*
 * Holds one transaction history record; every field is a non-null String except notes, which is
 * typed Any and so accepts any value.
 */
package com.ixranix.bimatri.data.remote.entity

data class History(
    val amount: String,
    val correlationId: String,
    val dataAmount: String,
    val dateTimeStamp: String,
    val description: String,
    val msisdn: String,
    val notes: Any,
    val outstandingBalance: String,
    val outstandingQuotaBalance: String,
    val serviceFee: String,
    val source: String,
    val topUpmount: String,
    val type: String
)
