/*
 * Gson maps the JSON keys ribbon_icon and ribbon_text onto these optional camelCase fields.
 */
package com.selvifen.dataclass

import com.google.gson.annotations.SerializedName

data class ExtraInfo (
    @SerializedName("ribbon_icon") val ribbonIcon:String? = null,
    @SerializedName("ribbon_text") val ribbonText:String? = null)
