/*
 * Pairs a transaction id, read from key transid, with an optional ImPointData payload.
 */
package com.selvifen.modules.myim3.model

import com.selvifen.dataclass.CommonObject
import com.google.gson.annotations.SerializedName

data class ImPointObject(
    @SerializedName("transid")
    val transId: String,
    val data: ImPointData? = null
) : CommonObject()
