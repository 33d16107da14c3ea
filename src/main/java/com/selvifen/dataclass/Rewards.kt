/*
 * Holds one rewards entry that Gson fills from JSON, with the module_color key mapped onto
 * moduleColor.
 */
package com.selvifen.dataclass

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so absent JSON keys stay empty.
 */
data class Rewards (
    var title: String = "",
    var description: String = "",
    var icon: String = "",
    var subtitle: String = "",
    var subitems: Array<String> = arrayOf(),
    var url: String = "",
    @SerializedName("module_color")
    var moduleColor: String = ""
    )
