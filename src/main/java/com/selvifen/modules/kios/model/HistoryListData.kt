/*
 * A group of transactions under one transaction type, with the group's total earnings.
 */
package com.selvifen.modules.kios.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Only totalEarnings is renamed, to total_earnings. transtype and transactions use their field
 * names as JSON keys.
 */
data class HistoryListData(
    var transtype: String?,
    @SerializedName("total_earnings")
    var totalEarnings: String?,
    var transactions: ArrayList<TransactionHistory>
)
