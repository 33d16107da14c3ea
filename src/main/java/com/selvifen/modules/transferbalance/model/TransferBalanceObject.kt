/*
 * Pairs a transaction id with its TransferData; other fields come from CommonObject.
 */
package com.selvifen.modules.transferbalance.model

import com.selvifen.dataclass.CommonObject
import com.google.gson.annotations.SerializedName

data class TransferBalanceObject(
    @SerializedName("transid")
    val transId: String,
    val data: TransferData
): CommonObject()
