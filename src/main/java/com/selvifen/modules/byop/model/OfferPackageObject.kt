package com.selvifen.modules.byop.model

import com.selvifen.dataclass.CommonObject
import com.google.gson.annotations.SerializedName

/**
 * Package response that extends CommonObject, pairing a "transid" value with one package payload.
 */
data class OfferPackageObject(
    @SerializedName("transid")
    val transId: String = "",
    val data: OfferPackageDataObject
) : CommonObject()
