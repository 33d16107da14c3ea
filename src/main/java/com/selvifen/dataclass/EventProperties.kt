package com.selvifen.dataclass

import com.google.gson.annotations.SerializedName

/**
 * Without a value, order, tabOrder and position are 1 and strings are empty.
 */
open class EventProperties (
    @SerializedName("moduleid") val moduleId:String = "",
    val order:Int = 1,
    @SerializedName("taborder") val tabOrder:Int = 1,
    val position:Int = 1,
    @SerializedName("nextstate") val nextState:String = "",
    var user:String = "",
    var msisdn:String = "",
    val label:String = ""
)
