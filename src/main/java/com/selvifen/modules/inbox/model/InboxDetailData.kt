/*
 * Record counts plus an optional transaction list that defaults to null.
 */
package com.selvifen.modules.inbox.model

data class InboxDetailData(
    val filteredRecords: Int,
    val totalRecords: Int,
    val transactions: List<Transaction>? = null
)
