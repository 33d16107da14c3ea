package com.selvifen.modules.byop.model

import com.selvifen.dataclass.CommonObject
import com.google.gson.annotations.SerializedName

/**
 * Offer response that extends CommonObject and carries a ByopConfig payload plus a "transid"
 * value.
 */
data class ByopOfferObject(
    val data: ByopConfig,
    @SerializedName("transid")
    val transId: String = ""
) : CommonObject()
