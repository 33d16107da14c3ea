/*
 * Top-level reload response: a transaction id plus an optional ReloadData payload, extending
 * CommonObject.
 */
package com.selvifen.modules.reloadbalance.model

import com.selvifen.dataclass.CommonObject
import com.google.gson.annotations.SerializedName

data class ReloadBalanceObject(
    @SerializedName("transid")
    val transId: String,
    val data: ReloadData?
) : CommonObject()
