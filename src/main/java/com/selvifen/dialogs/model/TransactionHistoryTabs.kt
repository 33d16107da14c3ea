/*
 * Gson reads the "transactionhistory_tabs" JSON key into this nullable tabs object.
 */
package com.selvifen.dialogs.model

import com.google.gson.annotations.SerializedName

data class TransactionHistoryTabs constructor(
    @SerializedName("transactionhistory_tabs")
    val transactionHistoryTabs: CommonTabsObject?
)
