/*
 * Carries total and filtered record counts along with a list of transactions that may be null.
 */
package com.selvifen.modules.transactionhistory.model

import java.util.ArrayList

data class TransactionData(
    val totalRecords: Int,
    val filteredRecords: Int,
    val transactions: ArrayList<TransactionItem>?
)
