/*
 * Pairs PackDetailData with a transId, mapped from the JSON key transid, and extends CommonObject.
 */
package com.selvifen.modules.buy.model

import com.selvifen.dataclass.CommonObject
import com.google.gson.annotations.SerializedName

data class PackDetailObject(val data: PackDetailData, @SerializedName("transid") val transId: String = "") : CommonObject()
