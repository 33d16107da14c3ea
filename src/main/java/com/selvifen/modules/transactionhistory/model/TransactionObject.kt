/*
 * Gson fills this from JSON by mapping the transid and data fields onto a transaction id and an
 * optional TransactionData.
 */
package com.selvifen.modules.transactionhistory.model

import com.selvifen.dataclass.CommonObject
import com.google.gson.annotations.SerializedName

data class TransactionObject(
    @SerializedName("transid")
    val transId: String,
    @SerializedName("data")
    val data: TransactionData?
) : CommonObject()
