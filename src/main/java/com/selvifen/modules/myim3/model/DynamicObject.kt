/*
 * Extends CommonObject with a nullable DynamicData payload and the JSON key transid, which is read
 * into transId.
 */
package com.selvifen.modules.myim3.model

import com.selvifen.dataclass.CommonObject
import com.google.gson.annotations.SerializedName

data class DynamicObject(
    val data: DynamicData?,
    @SerializedName("transid")
    val transId: String
) : CommonObject()
