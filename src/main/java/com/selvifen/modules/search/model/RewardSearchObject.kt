/*
 * Pairs a transaction id with optional reward data, extending the shared CommonObject response
 * type.
 */
package com.selvifen.modules.search.model

import com.selvifen.dataclass.CommonObject
import com.google.gson.annotations.SerializedName

data class RewardSearchObject(
    @SerializedName("transid")
    val transId: String = "",
    val data: IMPoinRewardData?
): CommonObject()
