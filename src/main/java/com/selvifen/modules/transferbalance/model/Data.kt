package com.selvifen.modules.transferbalance.model

import com.google.gson.annotations.SerializedName

/**
 * To get access for transaction id and unLockDate
 *
 * @property transid String?
 * @property unLockDate String?
 */
data class Data(
    @SerializedName("transid") val transid: String? = "",
    @SerializedName("unlockdate") val unLockDate: String? = null
)
