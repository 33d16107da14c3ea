/*
 * Models an event response; Gson fills transId from "transid" and other fields from their own
 * names.
 */
package com.selvifen.modules.lifestyle.missionandrank.model

import com.google.gson.annotations.SerializedName

class LifeStyleEventResponse(
    var status: String = "",
    val code: String = "",
    val message: String = "",
    @SerializedName("transid") val transId: String = "",
    val data: DataObject? = null
)
