package com.selvifen.dataclass

import com.google.gson.annotations.SerializedName

/**
 * Annotated fields read lowercase keys such as "eventname" and "userinfo"; the rest use their own
 * names.
 */
open class EventObject (
    var state:String = "",
    var category:String = "",
    @SerializedName("subcategory") var subCategory: String = "",
    @SerializedName("eventname") val eventName: String = "",
    val properties:EventProperties? = null,
    @SerializedName("userinfo") var userInfo:UserInfo? = null,
    var params:HashMap<String, Any?>? = null,
    var callServer:Boolean? = null
)
