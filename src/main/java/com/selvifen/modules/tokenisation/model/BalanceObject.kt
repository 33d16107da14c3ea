/*
 * Wraps BalanceData and the transid value, both null when missing, on top of CommonObject.
 */
package com.selvifen.modules.tokenisation.model

import com.selvifen.dataclass.CommonObject
import com.google.gson.annotations.SerializedName

data class BalanceObject(
    val data: BalanceData? = null,
    @SerializedName("transid")
    val transId: String? = null,
) : CommonObject()
