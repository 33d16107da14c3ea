/*
 * Mutable Gson record of a web view event; every field defaults to an empty string.
 */
package com.selvifen.dataclass

import com.google.gson.annotations.SerializedName

data class WebViewEventObject(
    var url: String = "",
    @SerializedName("source_action")
    var sourceAction: String = "",
    @SerializedName("source_state")
    var sourceState: String = "",
    var link: String = ""
)
