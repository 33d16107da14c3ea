/*
 * Pairs a nullable RenvaRoData payload with the transid string, on top of CommonObject.
 */
package com.selvifen.modules.myim3.model

import com.selvifen.dataclass.CommonObject
import com.google.gson.annotations.SerializedName

data class RenvaRoObject(
    val data: RenvaRoData?,
    @SerializedName("transid") val transId: String,
) : CommonObject()
