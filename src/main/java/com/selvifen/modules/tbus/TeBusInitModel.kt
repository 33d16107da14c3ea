/*
 * Adds a nullable TeBusData payload, read from the JSON key data, to what CommonObject declares.
 */
package com.selvifen.modules.tbus

import com.selvifen.dataclass.CommonObject
import com.google.gson.annotations.SerializedName

data class TeBusInitModel(
    @SerializedName("data")
    var data: TeBusData? = null
) : CommonObject()
