/*
 * Wraps a transaction-history reply: a status flag, a message, a code and TrxHistoryData entries.
 */
package com.ixranix.bimatri.data.remote.entity

data class HistoryTransactionResponse(
    val code: Any,
    val data: List<TrxHistoryData>,
    val message: String,
    val status: Boolean
)
