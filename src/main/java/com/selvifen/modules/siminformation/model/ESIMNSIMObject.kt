/*
 * Extends CommonObject with nullable data and the transid key, which is mapped to transId.
 */
package com.selvifen.modules.siminformation.model

import com.selvifen.dataclass.CommonObject
import com.google.gson.annotations.SerializedName

data class ESIMNSIMObject(
    val data: ESIMNSIMData?,
    @SerializedName("transid")
    val transId: String
): CommonObject()
