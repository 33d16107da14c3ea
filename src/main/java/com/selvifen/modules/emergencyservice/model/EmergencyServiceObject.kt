package com.selvifen.modules.emergencyservice.model

import com.selvifen.dataclass.CommonObject
import com.google.gson.annotations.SerializedName

/**
 * Response that extends CommonObject, maps JSON "transid" to transId and carries nullable data.
 */
data class EmergencyServiceObject(
    @SerializedName("transid")
    val transId: String,
    val data: EmergencyData?
) : CommonObject()
